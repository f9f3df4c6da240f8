/*
 * Forwards image results from a WebImageVM to the page in an AgentWeb view and registers a script
 * object the page uses to reach that view model. Because AgentWeb is held weakly, a released view
 * means events are dropped.
 */
package apk.status.click

import app.webimage.BridgeResult
import app.webimage.WebImageVM
import com.just.agentweb.AgentWeb
import game.hero.ui.element.traditional.web.ImageJsInterface
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject

class ImageJsUseCase(
    private val coroutineScope: CoroutineScope,
    private val agentWeb: WeakReference<AgentWeb>,
    private val imageVM: WebImageVM,
    private val selectImageBlock: () -> Unit,
) {
    /**
     * Each call starts a new collector and registers the interface again, so calling it more than
     * once sends each event more than once.
     */
    fun attach() {
        coroutineScope.launch(Dispatchers.Main) {
            imageVM.eventFlow.onEach { bridge ->
                val jsonObject = JSONObject()
                jsonObject.put("key", bridge.key)
                // Any result other than Success sends only the key.
                if (bridge is BridgeResult.Success) {
                    jsonObject
                        .put("width", bridge.width)
                        .put("height", bridge.height)
                        .put("from", bridge.source)
                        .put("host", bridge.host)
                        .put("object_key", bridge.path)

                }
                // Runs as a child of the collecting coroutine, so it is cancelled together with
                // coroutineScope.
                launch(Dispatchers.IO) {
                    agentWeb.get()?.jsAccessEntrace
                        ?.quickCallJs(bridge.jsMethod, jsonObject.toString())
                }
            }.launchIn(this)
        }

        // Page scripts reach the interface under the name imageFun.
        agentWeb.get()?.jsInterfaceHolder
            ?.addJavaObject("imageFun", ImageJsInterface(imageVM, selectImageBlock))
    }
}
