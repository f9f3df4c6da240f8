/*
 * Two app-wide signals, each a shared flow with no replay and one extra buffer slot. tryEmit never
 * suspends, and collectors that start later miss earlier signals. When a slow collector falls
 * behind, only the newest pending signal is kept.
 */
package app.repository

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Tells listeners that the user's albums changed (one was created or updated).
 */
internal object AlbumChangeNotifier {
    private val flow = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val changes: SharedFlow<Unit> get() = flow

    fun notifyAlbumChanged() {
        flow.tryEmit(Unit)
    }
}

/**
 * Tells listeners that apk data changed (for example a like).
 */
internal object ApkChangeNotifier {
    private val flow = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val changes: SharedFlow<Unit> get() = flow

    fun notifyChanged() {
        flow.tryEmit(Unit)
    }
}
