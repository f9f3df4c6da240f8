/*
 * Bottom dialog in which the user ticks any of five delete types and confirms them as a list of
 * type numbers. The selection lives in selectedIds as string resource ids. Each tap toggles one id
 * and calls rebuildList, which redraws every row and enables the confirm button only while
 * something is ticked. On confirm, the dialog dismisses and the ids are mapped through itemMap to
 * the numbers 1 to 5 for confirmBlock.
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
class ManageUserDeleteDialog(
    fragment: Fragment,
    private val confirmBlock: (List<Int>) -> Unit,
) : BaseBottomDialog<DialogManageUserSelectBinding>(fragment) {
    override val layoutRes = R.layout.dialog_manage_user_select

    // Option title string to the delete type passed on confirm
    private val itemMap by lazy {
        // mapOf keeps insertion order, so the rows appear from type1 to type5.
        mapOf(
            R.string.string_setting_delete_type1 to 1,
            R.string.string_setting_delete_type2 to 2,
            R.string.string_setting_delete_type3 to 3,
            R.string.string_setting_delete_type4 to 4,
            R.string.string_setting_delete_type5 to 5
        )
    }

    /**
     * Ids are kept in tap order, so ticking type3 and then type1 confirms [3, 1].
     */
    private val selectedIds = mutableListOf<Int>()

    private fun rebuildList() {
        viewBinding.btnDialogManageUserSelect.isEnabled = selectedIds.isNotEmpty()

        viewBinding.rvDialogManageUserSelect.withModels {
            for (item in itemMap) {
                rvItemDialogManageUserSelect {
                    setInfo(item.key)
                    setIds(item.key)
                    setChecked(selectedIds.contains(item.key))
                    setClickListener { model, _, _, _ ->
                        val itemId = model.getInfo()
                        // remove takes the value here, not an index; Kotlin names index removal
                        // removeAt.
                        if (selectedIds.contains(itemId)) selectedIds.remove(itemId) else selectedIds.add(itemId)
                        rebuildList()
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        viewBinding.tvDialogManageUserSelectTitle.setText(R.string.string_setting_dialog_title_delete_posts)
        viewBinding.btnDialogManageUserSelect.setClickAction {
            dismissWith {
                // filterNotNull drops any id that is not found in itemMap.
                val selected = selectedIds.map { itemMap[it] }.filterNotNull()
                confirmBlock.invoke(ArrayList(selected))
            }
        }

        rebuildList()
    }

    override fun createBinding(view: View) = DialogManageUserSelectBinding.bind(view)
}
