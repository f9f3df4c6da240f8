/*
 * Shows an album's detail screen: a header with the album's title, owner, dates, counters and
 * follow and collect state, above a paged Epoxy list of the album's apks. State from
 * AlbumDetailViewModel reaches the header through renderState and the list through
 * buildRecycleModels, whose bind and unbind callbacks start and stop download observation for each
 * apk row. Header buttons call toggle methods on the view model, while navigation actions first
 * read the latest state with awaitState. The more-menu is rebuilt whenever moreInfoFlow emits, and
 * a successful deletion shows a toast and finishes the host activity.
 */
package game.hero.ui.element.traditional.page.detail.album

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.lxj.xpopup.XPopup
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.album.CyriRaInfo
import game.hero.data.entity.report.ReportArgs
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment1
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentAlbumDetailBinding
import game.hero.ui.element.traditional.databinding.IncludeCommonAlbumIconBinding
import game.hero.ui.element.traditional.ext.addTo
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.element.traditional.ext.clickDurationDefault
import game.hero.ui.element.traditional.ext.collectIn
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.page.dialog.share.album.AlbumShareDialog
import game.hero.ui.element.traditional.usecase.ObserveDloadUseCase
import game.hero.ui.holder.impl.detail.album.AlbumDetailArgs
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.albumdetail.AlbumDetailUS
import app.albumdetail.AlbumDetailViewModel
import app.paging.PagingData
import image.transform.BottomCurveTransformation
import image.transform.RvItemAlbumDetailApkModel
import image.transform.RvItemAlbumDetailSearchModel
import apk.status.click.ApkStatusClickUseCase
import app.common2.AlbumIconBinder
import app.common2.ErrorHandler
import app.common2.TimeFormatter
import app.nav.ZallaViaListNavigator
import app.nav.IxreRixNavigator
import app.nav.CreateAlbumNavigator
import app.nav.WelteTecNavigator
import app.nav.ReportNavigator
import ui.apkstatus2.ApkBtnStatusViewModel

class AlbumDetailFragment : BasePagingFragment1<FragmentAlbumDetailBinding, AlbumDetailViewModel, AlbumDetailUS, CyriRaInfo>() {
    override val layoutId: Int
        get() = R.layout.fragment_album_detail

    override fun getEpoxyRecyclerView(): EpoxyRecyclerView = viewBinding.rvAlbumDetailApkList
    override val viewModel: AlbumDetailViewModel by fragmentViewModel()

    /**
     * Returns null, so this screen hands no SwipeRefreshLayout to the paging base class.
     */
    override val refreshLayout: SwipeRefreshLayout?
        get() = null

    override fun getTopBarBackView(): View = viewBinding.btnCommonTopBarBack

    private val args: AlbumDetailArgs by args()

    private val apkBtnStatusViewModel: ApkBtnStatusViewModel by fragmentViewModel()

    val viewBinding: FragmentAlbumDetailBinding by FragmentViewBindingDelegate(
        FragmentAlbumDetailBinding::class.java, this)

    /**
     * Binding for the included album icon layout, which AlbumIconBinder fills from the state flow
     * in onViewCreated.
     */
    private val iconViewBinding: IncludeCommonAlbumIconBinding by FragmentViewBindingDelegate(
        IncludeCommonAlbumIconBinding::class.java, this)

    /**
     * The lambda hands over apkBtnStatusViewModel itself rather than a captured value, and the
     * lazy delegate delays creation until the first apk button click.
     */
    private val apkStatusViewModel: ApkStatusClickUseCase by lazy {
        ApkStatusClickUseCase.createForFragment(this) { apkBtnStatusViewModel }
    }

    /**
     * Lazy, so the use case is only built when the first apk row binds.
     */
    private val downloadUseCase: ObserveDloadUseCase by lazy {
        ObserveDloadUseCase(this, viewModel)
    }

    private val moreTitle: String by lazy {
        StringUtils.getString(R.string.string_common_more)
    }

    /**
     * Fills every header view from detailInfo before calling super.renderState, so the header is
     * already current when the base class does its own rendering.
     */
    override fun renderState(state: AlbumDetailUS) {
        val detail = state.detailInfo
        viewBinding.tvAlbumDetailTitle.text = detail.title
        viewBinding.ivAlbumDetailUserAvatar.loadUrl(detail.userInfo.avatarUrl)
        viewBinding.tvAlbumDetailUserNick.text = detail.userInfo.nick
        viewBinding.tvAlbumDetailCreateTime.text = StringUtils.getString(
            R.string.string_album_detail_create_time_format,
            TimeFormatter.formatWith(detail.createdTime, TimeFormatter.dateFormat1))
        // The small follow marker is removed from layout once the user already follows the album.
        viewBinding.ivAlbumDetailHasFollowed.isGone = detail.hasFollowed
        val collectResId = if (detail.hasCollected) R.drawable.ic_common_collect_true else
            R.drawable.ic_common_collect_false
        viewBinding.ivAlbumDetailCountCollect.setImageResource(collectResId)
        val collectTint = ColorUtils.getColor(
            if (detail.hasCollected) R.color.colorPrimary else R.color.colorFF999999)
        // The tint is set after setImageResource so it colors the drawable that was just
        // installed, not the previous one.
        viewBinding.ivAlbumDetailCountCollect.drawable.setTint(collectTint)
        val followResId = if (detail.hasFollowed) R.string.string_common_follow_status_true else
            R.string.string_common_follow_status_false
        viewBinding.tvAlbumDetailHasFollowed.setText(followResId)
        // isInvisible keeps the button's space in the layout, so the header does not shift on the
        // owner's own album.
        viewBinding.btnAlbumDetailHasFollowed.isInvisible = detail.isMine
        // A 55-character description shows only its first 40 characters; one of 40 or fewer is
        // shown unchanged.
        viewBinding.tvAlbumDetailDesc.text = detail.desc.takeIf { it.length > 40 } ?.let {
            it.take(40)
        } ?: detail.desc
        viewBinding.tvAlbumDetailCountCollect.text = "${detail.collectCount}"
        viewBinding.tvAlbumDetailCountPost.text = "${detail.postCount}"
        viewBinding.tvAlbumDetailCountShare.text = "${detail.shareCount}"
        viewBinding.tvAlbumDetailUpdateTime.text = StringUtils.getString(
            R.string.string_album_detail_update_time_format,
            TimeFormatter.formatRelative(detail.updatedTime))
        viewBinding.tvAlbumDetailDownloaderCount.text = "${detail.downloaderCount}"
        super.renderState(state)
    }

    override fun buildRecycleModels(resultList: MutableList<EpoxyModel<*>>,
                                    state: AlbumDetailUS,
                                    data: PagingData<CyriRaInfo>) {
        // show the search bar only when the album holds more apks than are loaded
        if (state.detailInfo.apkCount > data.pageSize) {
            // With apkCount 50 and a page size of 20 the search row is added first; with apkCount
            // 12 it is left out.
            RvItemAlbumDetailSearchModel()
                .idString("search", "album")
                .setInfo(state.searchWords)
                .setSearchBlock { viewModel.updateInput(it.orEmpty()) }
                .addTo(resultList)
        }
        val list = state.list
        // Each row is keyed by apkId so Epoxy can match rows across rebuilds; the click and bind
        // callbacks are method references on this fragment.
        list.forEach {
            resultList.add(
                RvItemAlbumDetailApkModel()
                    .idString(it.data.apkId)
                    .setInfo(it.data)
                    .setStatus(it.btnStatus)
                    .setBtnClick(::onApkStatusClick)
                    .setClick(::onApkInfoClick)
                    .setOnBindListener(::onApkBind)
                    .setOnUnbindListener(::onApkUnbind)
            )
        }
        // The paging status row, built from data and the view model, is appended after all apk
        // rows.
        resultList.buildNormalPagingStatus(data, viewModel)
    }

    private fun onApkStatusClick(model: RvItemAlbumDetailApkModel, itemView: RvItemAlbumDetailApk,
                                 target: View, position: Int) {
        val btnStatus = model.getStatus()
        // The album and group ids from the fragment arguments travel with the button status so the
        // use case can tie the action to this album.
        apkStatusViewModel.handleButtonStatus(btnStatus, args.albumId, args.groupId) { }
    }

    private fun onApkInfoClick(model: RvItemAlbumDetailApkModel, itemView: RvItemAlbumDetailApk,
                               target: View, position: Int) {
        val info = model.getInfo()
        IxreRixNavigator.openDetail(
            info.apkId,
            info.detailType,
            args.albumId,
            args.groupId,
        )
    }

    private fun onApkBind(model: RvItemAlbumDetailApkModel, itemView: RvItemAlbumDetailApk,
                          position: Int) {
        val info = model.getInfo()
        // Observation starts when a row binds and is dropped in onApkUnbind with the same apkId
        // and package name, so only rows currently bound are tracked.
        downloadUseCase.observe(info.apkId, info.pkgName, info.versionCode, "")
    }

    private fun onApkUnbind(model: RvItemAlbumDetailApkModel, itemView: RvItemAlbumDetailApk) {
        val info = model.getInfo()
        downloadUseCase.remove(info.apkId, info.pkgName, "")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the subscription is made once per fragment instance;
        // uniqueOnly delivers each delete result a single time, and success closes the whole
        // activity.
        viewModel.onAsync(AlbumDetailUS::deleteAlbumState, uniqueOnly(), onFail = {
            ErrorHandler.handleForFragment(it, this@AlbumDetailFragment, R.string.string_common_delete_failed)
        }, onSuccess = {
            ToastUtils.showShort(R.string.string_common_delete_success)
            activity?.finish()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.btnAlbumDetailHasFollowed.clickDurationDefault {
            viewModel.toggleFollow()
        }
        viewBinding.btnAlbumDetailCountCollect.clickDurationDefault {
            viewModel.toggleCollect()
        }
        viewBinding.ivAlbumDetailUserAvatar.clickDurationDefault {
            toPersonal()
        }
        viewBinding.tvAlbumDetailUserNick.clickDurationDefault {
            toPersonal()
        }
        viewBinding.btnAlbumDetailCountPost.clickDurationDefault {
            toPostsList()
        }
        viewBinding.btnAlbumDetailCountShare.clickDurationDefault {
            showShareDialog()
        }

        // Clears the list's left and right padding while keeping its top and bottom padding.
        viewBinding.rvAlbumDetailApkList.setPadding(0,
            viewBinding.rvAlbumDetailApkList.paddingTop,
            0,
            viewBinding.rvAlbumDetailApkList.paddingBottom)

        // repeatOnLifecycle cancels both collectors when the view drops below RESUMED and starts
        // them again on resume.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val stateFlow = viewModel.stateFlow
                launch {
                    // Rebinds the icon strip only when the first three icons or the total count
                    // change; a count going from 5 to 6 with the same three icons still triggers a
                    // rebind.
                    stateFlow.map { it.detailInfo.apkIconList.take(3) to it.detailInfo.apkCount }
                        .distinctUntilChanged()
                        .onEach {
                            AlbumIconBinder.bindIcons(iconViewBinding, viewBinding.tvAlbumIconApkCount,
                                it.first, it.second)
                        }
                        .launchIn(this)
                }
                launch {
                    // mapNotNull skips albums with no icons, and the blurred cover reloads only
                    // when the first icon URL changes.
                    stateFlow.mapNotNull { it.detailInfo.apkIconList.firstOrNull() }
                        .distinctUntilChanged()
                        .onEach { loadCoverImage(it) }
                        .launchIn(this)
                }
            }
        }

        // Each emission builds a fresh action list: report always comes first, followed by delete,
        // delete all and edit as their flags allow, in that order.
        viewModel.moreInfoFlow.onEach {
            val list = mutableListOf<Pair<Int, () -> Unit>>()
            list.add(R.string.string_common_report to ::toReport)
            if (it.canDelete) {
                list.add(R.string.string_album_detail_delete_current to ::deleteCurAlbum)
            }
            if (it.canDeleteAll) {
                list.add(R.string.string_album_detail_delete_all to ::deleteAllAlbum)
            }
            if (it.canEdit) {
                list.add(R.string.string_album_detail_edit_album to {
                    CreateAlbumNavigator.open(args.albumId)
                })
            }
            // Replaces the more button's click action, so only the menu from the latest emission
            // is shown.
            list.showMoreMenu()
        }.collectIn(viewLifecycleOwner)
    }

    private fun toReport() {
        ReportNavigator.open(ReportArgs.Album(args.albumId))
    }

    private fun toPersonal() {
        lifecycleScope.launch {
            // awaitState suspends until the current state is available, so the user id comes from
            // the newest detailInfo.
            val detail: SimpleUserInfo = viewModel.awaitState().detailInfo.userInfo
            WelteTecNavigator.open(detail.userId)
        }
    }

    private fun toPostsList() {
        lifecycleScope.launch {
            val detail = viewModel.awaitState().detailInfo
            // Passes the icons, count, title and owner along so the posts screen can show the
            // album header without loading it again.
            ZallaViaListNavigator.openAlbum(args.albumId, detail.apkIconList, detail.apkCount,
                detail.title, detail.userInfo)
        }
    }

    private fun showShareDialog() {
        lifecycleScope.launch {
            val dialog = AlbumShareDialog(this@AlbumDetailFragment)
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }
    }

    /**
     * Labels are resolved once, when the menu is built; the index picked in the bottom list points
     * back to the same position in this list, whose action is then run.
     */
    private fun List<Pair<Int, () -> Unit>>.showMoreMenu() {
        val moreItems = map {
            StringUtils.getString(it.first)
        }.toTypedArray()
        viewBinding.btnCommonTopBarMore.setClickAction {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asBottomList(moreTitle, moreItems) { index, _ ->
                    get(index).second()
                }
                .show()
        }
    }

    private fun loadCoverImage(url: String?) {
        // When no URL is passed, the first icon of the current state is used instead; if the album
        // has no icons, nothing is loaded.
        val coverUrl = url ?: withState(viewModel) { it.detailInfo.apkIconList.firstOrNull() } ?: return

        viewBinding.bgAlbumDetailTop.loadUrl(coverUrl) {
            // Transforms run in order: center-crop, blur with radius 25 and sampling 3, then the
            // bottom curve, and all results are cached on disk.
            apply(
                RequestOptions().transform(
                    CenterCrop(),
                    BlurTransformation(25, 3),
                    BottomCurveTransformation(),
                ).diskCacheStrategy(DiskCacheStrategy.ALL)
            )
        }
    }

    /**
     * Shows a confirm dialog with no title; viewModel.deleteCurAlbum runs only on confirm, and its
     * result arrives through deleteAlbumState observed in onCreate.
     */
    private fun deleteCurAlbum() {
        val title = null
        val message = StringUtils.getString(R.string.string_album_detail_delete_current_msg)

        XPopup.Builder(context)
            .asConfirm(title, message, viewModel::deleteCurAlbum)
            .show()
    }

    /**
     * Works like deleteCurAlbum but confirms and calls deleteAllAlbum, whose outcome is handled by
     * the same deleteAlbumState observer.
     */
    private fun deleteAllAlbum() {
        val title = null
        val message = StringUtils.getString(R.string.string_album_detail_delete_all_msg)

        XPopup.Builder(context)
            .asConfirm(title, message, viewModel::deleteAllAlbum)
            .show()
    }
}
