/*
 * Opens the exit dialog on back press, but only once something sets isEnabled, since it starts
 * disabled.
 */
package game.hero.ui.element.traditional.page.create.album

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(private val fragment: CreateAlbumFragment) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        fragment.showExitDialog()
    }
}
