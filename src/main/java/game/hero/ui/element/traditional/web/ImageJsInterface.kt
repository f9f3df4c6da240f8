package game.hero.ui.element.traditional.web

import android.webkit.JavascriptInterface
import app.webimage.WebImageVM

/**
 * The "imageFun" object a web page calls to pick an image: it stores the page's key and callback
 * names in the view model, then opens the picker; the result goes back through ImageJsUseCase.
 */
class ImageJsInterface(
    private val imageVM: WebImageVM,
    private val selectImageBlock: () -> Unit,
) {
    @JavascriptInterface
    fun selectImage(key: String, startCallback: String, successCallback: String, failCallback: String) {
        imageVM.setCallbacks(key, startCallback, successCallback, failCallback)
        selectImageBlock()
    }
}
