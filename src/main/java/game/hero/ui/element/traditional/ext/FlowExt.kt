/*
 * Two Flow helpers: one pairs each emission's time with the previous one, and the other collects a
 * flow in a lifecycle's scope.
 */
package game.hero.ui.element.traditional.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.duration.OnDurationEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.scan

fun <T> Flow<T>.withDuration(): Flow<OnDurationEvent> {
    // scan first emits the zero seed. For each item it then moves the old curEventTime into
    // lastEventTime and stamps the current time, so items at 1000 and 1500 ms give (0,1000) and
    // then (1000,1500).
    return scan(
        initial = OnDurationEvent(
            lastEventTime = 0,
            curEventTime = 0
        )
    ) { accumulator, _ ->
        accumulator.copy(
            lastEventTime = accumulator.curEventTime,
            curEventTime = System.currentTimeMillis()
        )
    }.filterNot { it.isInitial }
}

fun <T> Flow<T>.collectIn(owner: LifecycleOwner): Job {
    // The job is cancelled along with the owner's lifecycleScope.
    return launchIn(owner.lifecycleScope)
}
