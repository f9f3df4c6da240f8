/*
 * Builds the list page for one apk's related content, picking its rows and title from the page
 * args. Each time the list is built, a top row made from the args comes first. Then the args type
 * picks the body: album rows from the paging data, or media rows from the args' own media list.
 * Paging status rows from the view model come last. When the view is created, the title and row
 * spacing are set from the same type.
 */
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
import com.blankj.utilcode.util.SizeUtils
import app.duration.PeriodData
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentQuadeRixListBinding
import game.hero.ui.element.traditional.ext.addTo
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.holder.impl.apk.related.QuadeRixArgs
import game.hero.ui.holder.impl.apk.related.QuadeRixType
import game.hero.ui.holder.impl.apk.related.QuadeRixViewModel
import apk.related.models.RvItemQuadeRixAlbumModel
import apk.related.models.RvItemQuadeRixMediaModel
import apk.related.models.RvItemQuadeRixTopModel
import app.nav.AlbumDetailNavigator
import app.paging.PagingData
import app.common2.UrlOpener
import quaderix.QuadeRixUS

/**
 * Apk related content list.
 * Apk相关内容列表。
 */
class QuadeRixListFragment :
    BasePagingFragment<FragmentQuadeRixListBinding, QuadeRixViewModel, QuadeRixUS, AlbumListItem>() {

    /**
     * Get the args of this page.
     */
    private val args: QuadeRixArgs by args()

    /**
     * This page ViewModel.
     */
    override val viewModel: QuadeRixViewModel by fragmentViewModel()

    /**
     * This page Layout id.
     */
    override val layoutId = R.layout.fragment_apk_related_list

    /**
     * This page ViewBinding.
     */
    val viewBinding by FragmentViewBindingDelegate(FragmentQuadeRixListBinding::class.java, this)

    /**
     * Build Epoxy Recycle View item models.
     */
    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: QuadeRixUS,
        pagingData: PagingData<AlbumListItem>
    ) {
        // The header row is added before any content, so it is always at the top; its fixed id
        // "top" keeps it stable across rebuilds.
        RvItemQuadeRixTopModel()
            .setInfo(args)
            .id("top")
            .addTo(resultList)

        when (args.type) {
            QuadeRixType.Album -> {
                // Each loaded album becomes one row, keyed by its item id so Epoxy can match rows
                // between rebuilds; the raw time is wrapped in PeriodData for the row's relative
                // time text.
                pagingData.list.forEach { item ->
                    resultList.add(
                        RvItemQuadeRixAlbumModel()
                            .setInfo(item)
                            .setTime(PeriodData(item.time))
                            .setClickListener { model, _, _, _ ->
                                AlbumDetailNavigator.openFromItem(model.info)
                            }
                            .id(item.id)
                    )
                }
            }

            // Media rows come from the args and not from the paging data, so they stay the same
            // however many pages are loaded, while the paging status rows are still added below
            // them.
            QuadeRixType.Media -> {
                args.mediaList.forEach { item ->
                    resultList.add(
                        RvItemQuadeRixMediaModel()
                            .setInfo(item)
                            .setUrlClickListener { model, _, _, _ ->
                                UrlOpener.openUrl(context, model.info.url)
                            }
                            .setUrlLongClickListener { model, _, _, _ ->
                                ClipboardUtils.copyText(model.info.url)
                                // A long press copies the link instead of opening it, and a toast
                                // confirms the copy.
                                ToastUtils.showShort(R.string.string_common_copy_success)
                                // Returning true marks the long press as consumed, so no normal
                                // click follows it.
                                true
                            }
                            .id(item.id)
                    )
                }
            }
        }

        // Added after the content rows, so the paging status shows at the bottom of the list.
        resultList.buildNormalPagingStatus(pagingData, viewModel)
    }

    /**
     * Initializes a newly created view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, before the title and list spacing below are changed.
        super.onViewCreated(view, savedInstanceState)

        // The title format is chosen by type, and the args label is filled into it, so both types
        // show the apk label in different wording.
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
                // Only media rows get 16 spacing, passed through SizeUtils.dp2px; album rows keep
                // the default spacing.
                rvViewBinding.rvCommon.setItemSpacingPx(SizeUtils.dp2px(16f))
            }

            // Album rows need no extra setup here.
            QuadeRixType.Album -> {}
        }
    }
}
