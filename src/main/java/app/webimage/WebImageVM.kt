/*
 * Uploads an image chosen for a web page and reports the outcome as BridgeResult events carrying a
 * caller key and JavaScript callback names. setCallbacks must run before plusImg, which uploads
 * the image, emits Start and records a WebImageParam in state. The init pipeline watches that
 * state, observes upload resources for every recorded md5, turns Success or Fail statuses into
 * events on eventFlow, then removes the handled params so they stop being observed.
 */
package app.webimage

import android.net.Uri
import app.flow.filterAny
import app.image.upload.ImageUploader
import app.paging3.BaseViewModel
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import game.hero.data.entity.uload.UloadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.Koin

class WebImageVM(koin: Koin) : BaseViewModel<WebImageUS>(WebImageUS()) {
    private val repository: ImageUploader by koin.inject()

    /**
     * A MutableSharedFlow with default arguments has no replay and no buffer, so emit suspends
     * until every current collector takes the value, and values emitted with no collector are
     * lost.
     */
    private val eventChannel = MutableSharedFlow<BridgeResult>()
    val eventFlow: Flow<BridgeResult> = eventChannel

    /**
     * These hold the values from the latest setCallbacks call and are not cleared after an upload,
     * so repeated plusImg calls reuse the same key and callbacks.
     */
    private var pendingKey: String? = null
    private var startCallback: String? = null
    private var successCallback: String? = null
    private var failCallback: String? = null

    fun setCallbacks(key: String, startCallback: String, successCallback: String, failCallback: String) {
        pendingKey = key
        this.startCallback = startCallback
        this.successCallback = successCallback
        this.failCallback = failCallback
    }

    fun plusImg(uri: Uri) {
        // Without a prior setCallbacks call, plusImg returns without uploading or emitting
        // anything.
        val key = pendingKey ?: return
        val start = startCallback ?: return
        val success = successCallback ?: return
        val fail = failCallback ?: return

        viewModelScope.launch(Dispatchers.Default) {
            val file = repository.uploadAsync(uri)

            // A null upload result emits Fail at once and leaves state unchanged, so no later
            // Success or Fail for this key follows.
            if (file == null) {
                eventChannel.emit(BridgeResult.Fail(key, fail))
                return@launch
            }

            eventChannel.emit(BridgeResult.Start(key, start, file.width, file.height))

            setState {
                val state = this
                val newList = state.paramList + WebImageParam(
                    md5 = file.md5,
                    key = key,
                    startCallback = start,
                    successCallback = success,
                    failCallback = fail
                )
                // distinctBy keeps the first param per key, so a repeated key keeps its older
                // entry: [A(key k, md5 m1)] plus B(key k, md5 m2) stays [A].
                state.copy(paramList = newList.distinctBy { it.key })
            }
        }
    }

    init {
        // Each state change cancels the previous observation through flatMapLatest and observes
        // the md5 list anew.
        stateFlow
            .map { it.paramList.map { param -> param.md5 } }
            .flatMapLatest { md5List ->
                repository.observeResources(md5List)
            }
            .filterAny { it.status is UloadStatus.Success || it.status is UloadStatus.Fail }
            .onEach { completedList ->

                val currentState = awaitState()
                // Callback events for every pending request whose upload has finished
                val eventsToEmit = mutableListOf<BridgeResult>()
                completedList.forEach { resource ->
                    val status = resource.status
                    // Several params can share one md5, and each gets its own event.
                    val associatedParams =
                        currentState.paramList.filter { it.md5 == resource.md5 }
                    val events = status.let { st ->
                        when (st) {
                            is UloadStatus.Fail -> associatedParams.map { param ->
                                BridgeResult.Fail(param.key, param.failCallback)
                            }

                            is UloadStatus.Success -> associatedParams.map { param ->
                                BridgeResult.Success(
                                    key = param.key,
                                    jsMethod = param.successCallback,
                                    width = resource.width,
                                    height = resource.height,
                                    source = resource.source,
                                    host = resource.host,
                                    path = resource.remotePath
                                )
                            }

                            else -> emptyList()
                        }
                    }
                    eventsToEmit.addAll(events)
                }

                // Events go out before the params are removed, so callers hear about a result
                // before its observation stops.
                for (event in eventsToEmit) {
                    eventChannel.emit(event)
                }

                // Params whose upload succeeded or failed leave the list, so their md5 is no
                // longer observed by the flow above.
                val handledParams = currentState.paramList.filter { param ->
                    completedList.any {
                        it.md5 == param.md5 &&
                            (it.status is UloadStatus.Success || it.status is UloadStatus.Fail)
                    }
                }.toSet()
                // This reads the current paramList inside setState, so params added while events
                // were being emitted are kept; the smaller list then restarts observation with
                // fewer md5 values.
                setState { copy(paramList = paramList - handledParams) }
            }
            .launchIn(viewModelScope)
    }

    companion object : ViewModelFactory<WebImageVM, WebImageUS>() {
        override fun create(context: ViewModelContext, koin: Koin): WebImageVM {
            return WebImageVM(koin)
        }
    }

}
