/*
 * Shows the type page full screen with no intents of its own.
 */
package game.hero.ui.element.compose.page.home.type

import androidx.compose.runtime.Composable
import game.hero.ui.element.compose.base.fragment.BaseFragment
import app.ui.home.HomeTypeComposables
import ud.FullScreenPage

class HomeTypeFrag: BaseFragment<Any>() {

    @Composable
    override fun ContentCompose() {
        // The page's content comes entirely from the shared HomeTypeComposables block.
        FullScreenPage(content = HomeTypeComposables.content)
    }
}
