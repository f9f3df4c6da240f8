/*
 * Shares an album through the common share dialog, with the bottom row of buttons hidden.
 */
package game.hero.ui.element.traditional.page.dialog.share.album

import android.annotation.SuppressLint
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import game.hero.ui.element.traditional.page.dialog.share.base.BaseShare2ImDialog

@SuppressLint("ViewConstructor")
@StabilityInferred(parameters = 0)
class AlbumShareDialog(fragment: Fragment) : BaseShare2ImDialog(fragment) {

    override fun onCreate() {
        super.onCreate()
        // Runs after the base setup, so the list still gets its divider but is never shown.
        viewBinding.rvDialogCommonShareBtn.visibility = View.GONE
    }
}
