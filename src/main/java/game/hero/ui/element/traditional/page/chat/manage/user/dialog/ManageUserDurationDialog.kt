/*
 * Bottom dialog that lists fixed duration options, lets the user check one, and on confirm passes
 * that option's mapped number to confirmBlock. The checked option is kept as its label resource
 * id, and buildModels redraws the checkmarks and the button state from it. Each tap updates it and
 * calls buildModels again.
 */
package game.hero.ui.element.traditional.page.chat.manage.user.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogManageUserSelectBinding
import game.hero.ui.element.traditional.ext.setClickAction

@SuppressLint("ViewConstructor")
class ManageUserDurationDialog(
    fragment: Fragment,
    private val confirmBlock: (Int) -> Unit
) : BaseBottomDialog<DialogManageUserSelectBinding>(fragment) {

    /**
     * Holds the checked option's label resource id, not the duration; 0 means nothing is checked.
     */
    private var selectedDuration = 0

    // Option label resource to the duration value passed to confirmBlock
    private val itemMap: Map<Int, Int> by lazy {
        mapOf(
            R.string.string_setting_ban_duration1 to 2,
            R.string.string_setting_ban_duration2 to 7,
            R.string.string_setting_ban_duration3 to 14,
            R.string.string_setting_ban_duration4 to 30,
            R.string.string_setting_ban_duration5 to 100,
            R.string.string_setting_ban_duration6 to -1
        )
    }

    override val layoutRes: Int = R.layout.dialog_manage_user_select

    private fun buildModels() {
        // Confirm stays disabled until an option is tapped, since Android resource ids are never
        // 0.
        viewBinding.btnDialogManageUserSelect.isEnabled = selectedDuration != 0
        viewBinding.rvDialogManageUserSelect.withModels {
            // mapOf keeps insertion order, so the options appear in the order listed above.
            itemMap.keys.forEachIndexed { _, key ->
                rvItemDialogManageUserSelect {
                    setIds(key)
                    setInfo(key)
                    setChecked(key == selectedDuration)
                    setClickListener { model, _, _, _ ->
                        selectedDuration = model.getInfo()
                        buildModels()
                    }
                }
            }
        }
    }

    override fun createBinding(view: View): DialogManageUserSelectBinding {
        return DialogManageUserSelectBinding.bind(view)
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.tvDialogManageUserSelectTitle.setText(R.string.string_setting_dialog_title_duration)
        viewBinding.btnDialogManageUserSelect.setClickAction {
            dismissWith {
                // Maps the label id back to its value, e.g. tapping the second option yields 7;
                // with nothing checked the lookup is null and confirmBlock is not called.
                itemMap[selectedDuration]?.also { duration ->
                    confirmBlock.invoke(duration)
                }
            }
        }
        buildModels()
    }


}
