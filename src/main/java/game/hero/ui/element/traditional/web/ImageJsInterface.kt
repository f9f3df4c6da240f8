package game.hero.ui.element.traditional.web

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.webimage.WebImageVM

/**
 * The web page's image bridge (registered as "imageFun" by ImageJsUseCase): the page names the key
 * and its three callbacks, then the picker opens; the upload's events go back to those callbacks.
 */
class ImageJsInterface(
    private val imageVM: WebImageVM,
    private val selectImageBlock: () -> Unit,
) {
    @JavascriptInterface
    fun selectImage(key: String, startCallback: String, successCallback: String, failCallback: String) {
        imageVM.setCallbacks(key, startCallback, successCallback, failCallback)
        // Page calls arrive on the web view's own thread; the picker opens on the main thread.
        Handler(Looper.getMainLooper()).post(selectImageBlock)
    }
}
