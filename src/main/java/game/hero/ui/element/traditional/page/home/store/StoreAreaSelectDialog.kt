/*
 * Shows a popup that slides up from the bottom and lists every store area, with the current one
 * marked. showAreaList builds one row per area, and tapping a row dismisses the popup. The tapped
 * row's area goes to selectChanged only once the dismissal finishes, through a listener set just
 * before dismiss(). onBeforeShow clears that listener, so a dismissal without a tap reports
 * nothing.
 */
package game.hero.ui.element.traditional.page.home.store

import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import storearea.StoreAreaSelectModel
import game.hero.data.repository.store.StoreAreaParam
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseDialog
import game.hero.ui.element.traditional.databinding.DialogStoreAreaSelectBinding
import razerdp.basepopup.BasePopupWindow

class StoreAreaSelectDialog(
    fragment: Fragment,
    private val selectChanged: (StoreAreaParam) -> Unit
) : BaseDialog<DialogStoreAreaSelectBinding>(fragment, R.layout.dialog_store_area_select, 0) {

    /**
     * Built on the first showAreaList call and reused for every later rebuild.
     */
    private val areas by lazy { StoreAreaParam.getAll() }

    init {
        setAlignBackground(true)
    }

    override fun createBinding(view: View): DialogStoreAreaSelectBinding {
        return DialogStoreAreaSelectBinding.bind(view)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    fun showAreaList(area: StoreAreaParam) = viewBinding.rvStoreAreaSelect.withModels {
        areas.forEach {
            add(StoreAreaSelectModel(
            ).apply {
                // reqValue serves as the row id, so each area needs a distinct reqValue.
                id(it.reqValue)
                // Equality on StoreAreaParam decides the mark; if area equals the second entry,
                // only that row is flagged current.
                setIsCur(it == area)
                setParam(it)
                setClickListener(this@StoreAreaSelectDialog::onAreaSelected)
            })
        }
    }

    private fun onAreaSelected(
        index: StoreAreaSelectModel,
        holder: RvItemStoreAreaSelect,
        view: View,
        pos: Int
    ) {
        // the selection is reported once the dialog has finished dismissing
        setOnDismissListener(SelectDismissListener(index))
        dismiss()
    }

    override fun onBeforeShow(): Boolean {
        // A listener from an earlier tap survives the dismissal. Without this reset, closing a
        // later showing by other means would report the old area again.
        setOnDismissListener(null)
        return super.onBeforeShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    /**
     * Holds the tapped row's model, so the area is read from it when the dismissal completes.
     */
    private inner class SelectDismissListener(private val model: StoreAreaSelectModel) :
        BasePopupWindow.OnDismissListener() {
        override fun onDismiss() {
            selectChanged(model.param)
        }
    }
}
