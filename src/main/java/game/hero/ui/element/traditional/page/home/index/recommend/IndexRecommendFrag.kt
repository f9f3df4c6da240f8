/*
 * Shows a home recommendation feed as a list of activity, apk and video cards built from paging
 * data, and ties each card's visibility to full-screen requests on the view model. When a card
 * becomes fully visible and the list is not settling, the request goes out at once. During
 * settling, a screen event is sent through screenEvents and kept in activeScreens, and it is
 * flushed when the scroll state next becomes idle or dragging. A separate stream of scroll states
 * pauses video cards while the list moves and starts the first completely visible video when it
 * stops.
 */
package game.hero.ui.element.traditional.page.home.index.recommend

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.VisibilityState
import com.airbnb.mvrx.activityViewModel
import com.blankj.utilcode.util.ConvertUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRefreshRvBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.element.traditional.ext.collectIn
import game.hero.ui.element.traditional.page.home.index.recommend.rv.RvItemIndexRecommendActivityModel
import game.hero.ui.element.traditional.page.home.index.recommend.rv.RvItemIndexRecommendApkModel
import game.hero.ui.element.traditional.page.home.index.recommend.rv.RvItemIndexRecommendVideo
import game.hero.ui.element.traditional.page.home.index.recommend.rv.RvItemIndexRecommendVideoModel
import app.index.recommend.IndexRecommendState
import app.index.recommend.IndexRecommendVM
import index.model.IndexItemRef
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.nav.IxreRixNavigator
import app.paging.PagingData
import reactivecircus.flowbinding.recyclerview.scrollStateChanges

/**
 * A paging fragment over IndexItemRef items; rvViewBinding comes from the base class, and
 * buildRecycleModels turns each PagingData into list models.
 */
class IndexRecommendFrag : BasePagingFragment<FragmentCommonRefreshRvBinding, IndexRecommendVM, IndexRecommendState, IndexItemRef>() {

    override val layoutId: Int = R.layout.fragment_common_refresh_rv

    override fun getTopBarBackView(): View? = null

    val isRefreshEnabled: Boolean
        get() = true

    fun getEmptyView(): View? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds 33 dp of top and bottom padding and keeps the existing left and right padding;
        // ConvertUtils turns dp into pixels for the screen density.
        rvViewBinding.rvCommon.setPadding(
            rvViewBinding.rvCommon.paddingLeft,
            ConvertUtils.dp2px(33f),
            rvViewBinding.rvCommon.paddingRight,
            ConvertUtils.dp2px(33f)
        )
        // Puts a 54 dp gap, converted to pixels, between cards.
        rvViewBinding.rvCommon.setItemSpacingPx(ConvertUtils.dp2px(54f))

        // Each new view starts with no pending full-screen requests, so entries queued for an
        // earlier view are not replayed.
        activeScreens.clear()

        // Every state except SETTLING, which means idle and dragging, emits NoScreenEvent, and the
        // collector below treats that as the signal to flush queued requests.
        rvViewBinding.rvCommon
            .scrollStateChanges()
            .filterNot { it == RecyclerView.SCROLL_STATE_SETTLING }
            .onEach {
                screenEvents.emit(ScreenEvent.NoScreenEvent)
            }.collectIn(viewLifecycleOwner)

        // One collector both records and flushes: every event first updates activeScreens, and
        // only NoScreenEvent passes the filter into the flush step.
        screenEvents
            .onEach { event ->
                // Remember items that want to go full screen until scrolling has settled
                when (event) {
                    is ScreenEvent.ActivityScreen -> {
                        if (event.isFullScreen) {
                            activeScreens.add(event)
                        } else {
                            // A card that stops being fully visible removes its pending entry; the
                            // copy with isFullScreen = true equals the stored value, so
                            // ActivityScreen("a1", false) removes ActivityScreen("a1", true).
                            activeScreens.remove(event.copy(isFullScreen = true))
                        }
                    }

                    is ScreenEvent.ApkScreen -> {
                        if (event.isFullScreen) {
                            activeScreens.add(event)
                        } else {
                            activeScreens.remove(event.copy(isFullScreen = true))
                        }
                    }

                    ScreenEvent.NoScreenEvent -> {}
                }
            }
            .filter { it is ScreenEvent.NoScreenEvent }
            .onEach {
                // Opens each remembered card that is still marked full screen; a later false event
                // for the same id has already removed it from the set.
                for (event in activeScreens) {
                    when (event) {
                        is ScreenEvent.ActivityScreen -> {
                            if (event.isFullScreen) {
                                viewModel.openActivityFullScreen(event.activityId)
                            }
                        }

                        is ScreenEvent.ApkScreen -> {
                            if (event.isFullScreen) {
                                viewModel.openApkFullScreen(event.apkId)
                            }
                        }

                        else -> {}
                    }
                }

                // Clearing after the flush sends each queued request only once.
                activeScreens.clear()
            }
            .collectIn(viewLifecycleOwner)

        // Maps the state to an idle flag and drops repeats, so DRAGGING followed by SETTLING (both
        // false) stops videos once, and playback starts only on the return to IDLE.
        rvViewBinding.rvCommon
            .scrollStateChanges()
            .map { it == RecyclerView.SCROLL_STATE_IDLE }
            .distinctUntilChanged()
            .onEach { isIdle ->
                if (isIdle.not()) {
                    stopAllVideos()
                } else {
                    playFirstVisibleVideo()
                }
            }
            .collectIn(this@IndexRecommendFrag.viewLifecycleOwner)
    }

    /**
     * Returning null skips the card, and buildRecycleModels leaves null models out of the list.
     */
    private fun buildActivityItem(data: IndexItemRef.IndexActivityInfo): EpoxyModel<*>? {
        // Activities without a cover are not shown
        if (data.activityInfo.coverInfo == null) {
            return null
        }
        // The model id is the activity id, while a click opens the detail page for the apk carried
        // inside the activity entry.
        return RvItemIndexRecommendActivityModel()
            .id(data.activityInfo.id)
            .setInfo(data)
            .setClick { model, view, activity, position ->
                IxreRixNavigator.openDetail(model.info.apkInfo.apkInfo.apkId)
            }
            .setVisibilityChangedListener { model, view, state ->
                when (state) {
                    VisibilityState.FULL_IMPRESSION_VISIBLE -> {
                        val activityInfo = model.info.activityInfo
                        // While the list is settling, the request is deferred through screenEvents
                        // instead of opened, so a card passed during a fling opens only if no
                        // later false event for its id removed it before the flush.
                        if (rvViewBinding.rvCommon.scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
                            viewModel.openActivityFullScreen(activityInfo.id)
                        } else {
                            screenEvents.tryEmit(
                                ScreenEvent.ActivityScreen(
                                    activityId = activityInfo.id,
                                    isFullScreen = true,
                                )
                            )
                        }
                    }

                    else -> {
                        // Any other visibility state sends a false event that cancels a pending
                        // request for this id; tryEmit does not suspend, and with 1024 extra slots
                        // and DROP_OLDEST it never fails.
                        screenEvents.tryEmit(
                            ScreenEvent.ActivityScreen(
                                activityId = model.info.activityInfo.id,
                                isFullScreen = false,
                            )
                        )
                    }
                }
            }
    }

    /**
     * Uses the same visibility rules as buildActivityItem, but the model id is uniqueId and
     * pending requests are keyed by apk id through ApkScreen.
     */
    private fun buildApkItem(data: IndexItemRef.IndexApkInfo): EpoxyModel<*> {
        return RvItemIndexRecommendApkModel()
            .id(data.uniqueId)
            .setApkInfo(data)
            .setClick { model, view, activity, position ->
                val apkId = model.apkInfo.apkInfo.apkId
                // Tells the view model about the apk before it navigates to the detail page.
                viewModel.openIxreRix(apkId)
                IxreRixNavigator.openDetail(apkId)
            }
            .setVisibilityChangedListener { model, view, state ->
                when (state) {
                    VisibilityState.FULL_IMPRESSION_VISIBLE -> {
                        val apkInfo = model.apkInfo.apkInfo
                        if (rvViewBinding.rvCommon.scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
                            viewModel.openApkFullScreen(apkInfo.apkId)
                        } else {
                            screenEvents.tryEmit(
                                ScreenEvent.ApkScreen(
                                    apkId = apkInfo.apkId,
                                    isFullScreen = true,
                                )
                            )
                        }
                    }

                    else -> {
                        screenEvents.tryEmit(
                            ScreenEvent.ApkScreen(
                                apkId = model.apkInfo.apkInfo.apkId,
                                isFullScreen = false,
                            )
                        )
                    }
                }
            }
    }

    /**
     * The video card also uses ApkScreen with the linked apk id, so a video card and an apk card
     * for the same apk share one pending entry.
     */
    private fun buildVideoItem(data: IndexItemRef.IndexVideoInfo): EpoxyModel<*> {
        return RvItemIndexRecommendVideoModel()
            .id(data.uniqueId)
            .setInfo(data)
            .setClick { model, view, activity, position ->
                val apkId = model.info.apkInfo.apkInfo.apkId
                viewModel.openIxreRix(apkId)
                IxreRixNavigator.openDetail(apkId)
            }
            .setVisibilityChangedListener { model, view, state ->
                when (state) {
                    VisibilityState.FULL_IMPRESSION_VISIBLE -> {
                        val apkInfo = model.info.apkInfo.apkInfo
                        if (rvViewBinding.rvCommon.scrollState != RecyclerView.SCROLL_STATE_SETTLING) {
                            viewModel.openApkFullScreen(apkInfo.apkId)
                        } else {
                            screenEvents.tryEmit(
                                ScreenEvent.ApkScreen(
                                    apkId = apkInfo.apkId,
                                    isFullScreen = true,
                                )
                            )
                        }
                    }

                    else -> {
                        screenEvents.tryEmit(
                            ScreenEvent.ApkScreen(
                                apkId = model.info.apkInfo.apkInfo.apkId,
                                isFullScreen = false,
                            )
                        )
                    }
                }
            }
    }

    /**
     * Holds pending full-screen requests as data-class values, so repeated identical events
     * collapse to one entry; it is read and written only by the collectors started in
     * onViewCreated.
     */
    private val activeScreens = mutableSetOf<ScreenEvent>()

    private sealed class ScreenEvent {
        object NoScreenEvent : ScreenEvent()
        data class ActivityScreen(val activityId: String, val isFullScreen: Boolean) : ScreenEvent()
        data class ApkScreen(val apkId: String, val isFullScreen: Boolean) : ScreenEvent()
    }

    /**
     * Replay is 0, so events emitted while no collector is active are lost; the large buffer with
     * DROP_OLDEST lets visibility callbacks use tryEmit without suspending.
     */
    private val screenEvents = MutableSharedFlow<ScreenEvent>(
        extraBufferCapacity = 1024,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Visits only views attached to the list, so cards that are detached or recycled are not
     * paused here.
     */
    private fun stopAllVideos() {
        val recyclerView = rvViewBinding.rvCommon
        for (child in recyclerView.children) {
            if (child is RvItemIndexRecommendVideo) {
                child.pausePlayer()
            }
        }
    }

    private fun playFirstVisibleVideo() {
        // Without a LinearLayoutManager, nothing is played.
        val layoutManager = rvViewBinding.rvCommon.layoutManager as? LinearLayoutManager ?: return
        // When no item is completely visible, both calls return RecyclerView.NO_POSITION (-1), so
        // the loop looks up only -1, finds no view and plays nothing.
        val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()

        // 遍历所有可见的item, 找到第一个视频, 然后播放
        for (i in firstPosition..lastPosition) {
            val child = layoutManager.findViewByPosition(i)

            if (child is RvItemIndexRecommendVideo) {
                // Only the first video card in the range is toggled, even when several are
                // completely visible.
                child.togglePlayback()
                break
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared video manager together with the fragment.
        GSYVideoManager.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases every video held by the shared manager once the view is gone, after the base
        // teardown has run.
        GSYVideoManager.releaseAllVideos()
    }

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: IndexRecommendState,
        pagingData: PagingData<IndexItemRef>,
    ) {
        // Each branch yields a model or null; empty items and activities without a cover yield
        // null and are skipped, so the list keeps paging order minus those entries.
        pagingData.list.forEach { item: IndexItemRef ->
            when (item) {
                is IndexItemRef.IndexActivityInfo -> {
                    buildActivityItem(item)
                }

                is IndexItemRef.IndexApkInfo -> {
                    buildApkItem(item)
                }

                is IndexItemRef.IndexVideoInfo -> {
                    buildVideoItem(item)
                }

                IndexItemRef.IndexEmptyItem -> null
            }?.let {
                resultList.add(it)
            }
        }

        // The paging status models are appended after all item models.
        resultList.buildNormalPagingStatus(pagingData, viewModel)
    }


    override fun getPageName(): String? = "首页-推荐"

    /**
     * The view model is scoped to the host activity, so its state is shared with that activity's
     * other users and outlives this fragment's view.
     */
    override val viewModel: IndexRecommendVM by activityViewModel()

    private val viewBinding: FragmentCommonRefreshRvBinding by FragmentViewBindingDelegate(FragmentCommonRefreshRvBinding::class.java, this)

}
