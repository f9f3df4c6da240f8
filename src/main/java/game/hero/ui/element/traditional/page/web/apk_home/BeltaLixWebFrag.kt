/*
 * Shows an APK entry's home page in a web view and sends its downloads to a view model. The page
 * title is the entry's label, and start loads the entry's home URL. When the page requests a
 * download, postUrl gets the URL and MIME type in place of the listener AgentWeb passes in. From
 * onCreate it watches the view model's post state and backs out of the page once that state
 * becomes a Success.
 */
package game.hero.ui.element.traditional.page.web.apk_home

import android.os.Bundle
import android.webkit.DownloadListener
import android.webkit.WebView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import beltalix.BeltaLixWebUS
import beltalix.BeltaLixWebVM
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebListenerManager
import game.hero.data.entity.dload.ApkDloadInfo
import game.hero.ui.element.traditional.page.web.BaseWebFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.args

@StabilityInferred(parameters = 0)
class BeltaLixWebFrag : BaseWebFragment() {

    private val args: ApkDloadInfo.Home by args()
    private val viewModel: BeltaLixWebVM by fragmentViewModel()

    override val title: String
        get() = args.label

    override fun configureBuilder(builder: AgentWeb.CommonBuilder) {
        builder.setAgentWebWebSettings(object : AbsAgentWebSettings() {
            override fun bindAgentWebSupport(agentWeb: AgentWeb?) {
            }

            // Downloads are handed to the view model; the passed listener is not used
            override fun setDownloader(
                webView: WebView?,
                downloadListener: DownloadListener?
            ): WebListenerManager {
                return super.setDownloader(webView, DownloadListener { url, _, _, mimeType, _ ->
                    viewModel.postUrl(url, mimeType)
                })
            }
        })
    }

    override fun AgentWeb.start() {
        urlLoader.loadUrl(args.homeUrl)
    }

    /**
     * Nothing is redrawn from state here, because the post state is consumed through the flow set
     * up in onCreate.
     */
    override fun invalidate() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // distinctUntilChanged stops later emissions with an unchanged postState from firing
        // handleBackPress again, and collection is tied to the fragment's lifecycleScope.
        viewModel.stateFlow
            .map { it.postState }
            .distinctUntilChanged()
            .onEach {
                // Leaves the page when the download result is a Success.
                if (it is Success<*>) {
                    handleBackPress()
                }
            }
            .launchIn(lifecycleScope)
    }
}
