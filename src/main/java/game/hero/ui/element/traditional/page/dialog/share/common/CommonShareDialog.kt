/*
 * Shows a share dialog with an optional row of bottom buttons built from a list of Config entries.
 * onCreate runs the base setup, shows the list only when entries exist, maps each entry to a
 * button model and hands the models to the list. Each button's click runs the entry's block with
 * this dialog.
 */
package game.hero.ui.element.traditional.page.dialog.share.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import app.share.ShareTextResult

import com.lxj.xpopup.core.BasePopupView

import game.hero.ui.element.traditional.page.dialog.share.base.BaseShare2ImDialog

import ui.share.ShareDialogBottomBtnModel

@SuppressLint("ViewConstructor")
@StabilityInferred(parameters = 0)
class CommonShareDialog(
    context: Context,
    private val shareInfo: ShareTextResult,
    private val bottomBtnList: List<Config>
) : BaseShare2ImDialog(context) {

    constructor(
        fragment: Fragment,
        shareInfo: ShareTextResult,
        bottomBtnList: List<Config>
    ) : this(fragment.requireContext(), shareInfo, bottomBtnList)

    override fun onCreate() {
        super.onCreate()
        // An empty config list hides the row entirely with GONE, so it takes no space.
        viewBinding.rvDialogCommonShareBtn.visibility = if (bottomBtnList.isNotEmpty()) View.VISIBLE else View.GONE
        // Each model's id comes from its icon and title resources together. Entries that share
        // both values end up with the same id.
        val models = bottomBtnList.map { configItem: Config ->
            ShareDialogBottomBtnModel()
                .setIds(configItem.iconRes, configItem.titleRes)
                .setIconRes(configItem.iconRes)
                .setIconTintRes(configItem.iconTint)
                .setBtnTxtRes(configItem.titleRes)
                .setClick {
                    // Passes the dialog itself to the block, so the caller's action can dismiss it
                    // or work with it.
                    configItem.block.invoke(this)
                }
        }
        viewBinding.rvDialogCommonShareBtn.setModels(models)
    }

    /**
     * Describes one bottom button: its icon, the tint for that icon, its title string, and the
     * action to run on click.
     */
    data class Config(
        @param:DrawableRes
        val iconRes: Int,
        @param:ColorRes
        val iconTint: Int,
        @param:StringRes
        val titleRes: Int,
        val block: (BasePopupView) -> Unit
    )
}
