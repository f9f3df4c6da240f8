/*
 * Disables the back callback so later back presses skip the exit dialog, then closes the page.
 */
package game.hero.ui.element.traditional.page.create.album

private class ResetAction(private val fragment: CreateAlbumFragment) : () -> Unit {
    override fun invoke() {
        fragment.backCallback.isEnabled = false
        fragment.closePage()
    }
}
