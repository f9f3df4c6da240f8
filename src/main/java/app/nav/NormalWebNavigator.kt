/*
 * Starts NormalWebActivity with NormalWebArgs. The helpers build the Url variant, and
 * openUrlWithTitleRes first resolves a string resource into the title before delegating to
 * openUrl.
 */
package app.nav

import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.page.web.normal.NormalWebActivity
import game.hero.ui.element.traditional.page.web.normal.NormalWebArgs

object NormalWebNavigator {
    fun open(args: NormalWebArgs) {
        NormalWebActivity.start(args)
    }

    fun openUrl(title: String, url: String) {
        open(NormalWebArgs.Url(title = title, url = url))
    }

    fun openUrlWithTitleRes(@StringRes titleRes: Int, url: String) {
        openUrl(title = StringUtils.getString(titleRes), url = url)
    }
}
