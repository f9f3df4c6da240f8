/*
 * Builds a new BusyBackPressedCallback on each invoke, so each caller gets its own instance to
 * enable or disable.
 */
package game.hero.ui.element.compose.page.detail.posts

object BusyBackPressedCallbackFactory : () -> BusyBackPressedCallback {
    override fun invoke(): BusyBackPressedCallback {
        return BusyBackPressedCallback()
    }
}
