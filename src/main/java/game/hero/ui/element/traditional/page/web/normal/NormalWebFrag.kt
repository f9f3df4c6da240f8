/*
 * Shows a web page in an AgentWeb-based fragment and takes its title from whichever args variant
 * it received. For Html, the markup is read from an in-memory cache under the "mavericks:arg" key
 * instead of from the args. For Url, the address is loaded directly.
 */
package game.hero.ui.element.traditional.page.web.normal

import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.just.agentweb.AgentWeb
import game.hero.ui.element.traditional.page.web.BaseWebFragment
import com.airbnb.mvrx.args

class NormalWebFrag : BaseWebFragment() {
    private val args: NormalWebArgs by args()
    override val title: String
        get() = when (val arg = args) {
            is NormalWebArgs.Html -> arg.title
            is NormalWebArgs.Url -> arg.title
        }
    override fun configureBuilder(builder: AgentWeb.CommonBuilder) = Unit
    override fun invalidate() = Unit

    override fun AgentWeb.start() {
        val arg = args
        when (arg) {
            is NormalWebArgs.Html -> {
                // The Html variant carries no markup, so the body must be cached under this key
                // before start() runs.
                val content = CacheMemoryStaticUtils.get<String>("mavericks:arg")
                urlLoader.loadData(content, null, "utf-8")
            }

            is NormalWebArgs.Url -> {
                if (arg.url.isBlank()) {
                    handleBackPress()
                }
                urlLoader.loadUrl(arg.url)
            }
        }
    }
}
