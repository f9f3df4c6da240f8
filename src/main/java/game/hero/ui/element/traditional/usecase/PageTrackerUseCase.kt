/*
 * Logs how long each visit to one page lasted. After startObserving registers it with the owner's
 * lifecycle, each resume stamps a start time, and the next pause logs the page name, the elapsed
 * milliseconds and the shared parameter map.
 */
package game.hero.ui.element.traditional.usecase

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils

/**
 * # 页面埋点 UseCase
 *
 * Records each visit of the page [pageName]: it starts on resume and ends on pause, when the visit
 * is logged with its duration and the page's common params (set through [withParams]).
 */
class PageTrackerUseCase(
    private val pageName: String,
    @Suppress("UNUSED_PARAMETER") context: Context?,
    private val owner: LifecycleOwner,
) : DefaultLifecycleObserver {

    private val commonParams = mutableMapOf<String, String>()

    /**
     * Elapsed-realtime start of the current visit; null while the page is not resumed.
     */
    private var resumedAt: Long? = null

    /**
     * Follows the owner's lifecycle from now on.
     */
    fun startObserving() {
        owner.lifecycle.addObserver(this)
    }

    fun withParams(block: (MutableMap<String, String>) -> Unit) {
        // The block edits the live map, not a copy, so later pause logs and getCommonParam see its
        // changes.
        block(commonParams)
    }

    fun getCommonParam(key: String): String? = commonParams[key]

    override fun onResume(owner: LifecycleOwner) {
        resumedAt = SystemClock.elapsedRealtime()
    }

    override fun onPause(owner: LifecycleOwner) {
        // A pause with no recorded resume logs nothing, and clearing the start keeps a second
        // pause from logging the same visit twice.
        val start = resumedAt ?: return
        resumedAt = null
        // For example, a resume at 10000 and a pause at 12500 log duration=2500ms.
        val duration = SystemClock.elapsedRealtime() - start
        LogUtils.dTag(TAG, "page=$pageName duration=${duration}ms params=$commonParams")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // After this the observer gets no further events from that lifecycle.
        owner.lifecycle.removeObserver(this)
    }

    private companion object {
        const val TAG = "PageTracker"
    }
}
