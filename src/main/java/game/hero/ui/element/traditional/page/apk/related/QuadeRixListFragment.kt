package game.hero.ui.element.traditional.page.apk.related

import app.album3.AlbumListItem
import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.b_2
import app.duration.PeriodData
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentQuadeRixListBinding
import game.hero.ui.element.traditional.ext.addModel
import game.hero.ui.element.traditional.ext.buildNormalPagingStatusAuto
import game.hero.ui.holder.impl.apk.related.QuadeRixArgs
import game.hero.ui.holder.impl.apk.related.QuadeRixType
import game.hero.ui.holder.impl.apk.related.QuadeRixVM
import itemmodel.RvItemApkRelatedAlbumModel_
import itemmodel.RvItemApkRelatedMediaModel_
import itemmodel.RvItemApkRelatedTopModel_
import app.nav.AlbumDetailNavigator
import app.paging.PagingData
import app.common2.UrlOpener
import quaderix.QuadeRixUS

/**
 * Apk related content list.
 * Apk相关内容列表。
 */
class QuadeRixListFragment :
    BasePagingFragment<FragmentQuadeRixListBinding, QuadeRixVM, QuadeRixUS, AlbumListItem>() {

    /**
     * Get the args of this page.
     */
    private val args: QuadeRixArgs by args()

    /**
     * This page ViewModel.
     */
    override val viewModel: QuadeRixVM by fragmentViewModel()

    /**
     * This page Layout id.
     */
    override val layoutId = R.layout.fragment_apk_related_list

    /**
     * This page ViewBinding.
     */
    override val viewBinding by FragmentViewBindingDelegate(FragmentQuadeRixListBinding::class.java, this)

    /**
     * Build Epoxy Recycle View item models.
     */
    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: QuadeRixUS,
        pagingData: PagingData<AlbumListItem>
    ) {
        // The header item always comes first and keeps the fixed id "top", so a list that is
        // otherwise empty still shows the app icon and label.
        RvItemApkRelatedTopModel_()
            .id("top")
            .info(args)
            .addModel(resultList)

        when (args.type) {
            QuadeRixType.Album -> {
                // Album rows come from the paged data and grow as pages load; the album id keeps
                // each Epoxy model stable across rebuilds.
                pagingData.list.forEach { item ->
                    resultList.add(
                        RvItemApkRelatedAlbumModel_()
                            .id(item.albumId)
                            .info(item)
                            .time(PeriodData(item.time))
                            .click { model, _, _, _ ->
                                AlbumDetailNavigator.openFromItem(model.info())
                            }
                    )
                }
            }

            QuadeRixType.Media -> {
                // Media rows come only from the args, not from pagingData, so the list is fixed
                // for the life of the page. Each id is the media type, so two entries with the
                // same type would share an id.
                args.mediaList.forEach { item ->
                    resultList.add(
                        RvItemApkRelatedMediaModel_()
                            .id(item.type)
                            .info(item)
                            .urlClick { model, _, _, _ ->
                                UrlOpener.open(context, model.info().url)
                            }
                            .urlLongClick { model, _, _, _ ->
                                ClipboardUtils.copyText(model.info().url)
                                // Returning true marks the long press as handled, so no normal
                                // click fires after the copy.
                                ToastUtils.u(R.string.string_common_copy_success)
                                true
                            }
                    )
                }
            }
        }

        // Paging status items (loading, empty, error) are added last so they sit below all content
        // rows.
        resultList.buildNormalPagingStatusAuto(pagingData, viewModel)
    }

    /**
     * Initializes a newly created view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = when (args.type) {
            QuadeRixType.Album -> StringUtils.getString(
                R.string.string_apk_related_title_album_format,
                args.label
            )

            QuadeRixType.Media -> StringUtils.getString(
                R.string.string_apk_related_title_media_format,
                args.label
            )
        }
        topBarViewBinding.tvCommonTopBarTitle.text = title

        when (args.type) {
            QuadeRixType.Media -> {
                // Only media rows get 16 spacing, passed through b_2.i; album rows keep the
                // default spacing.
                rvViewBinding.rvCommon.setItemSpacingPx(b_2.i(16f))
            }

            QuadeRixType.Album -> {}
        }
    }
}
