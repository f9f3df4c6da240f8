/*
 * Lets the user search for an apk and pick one from a paged list shown at the bottom. Text edits
 * push the words into the view model, and both the start button and the keyboard's search action
 * hide the keyboard and run the search. While the dialog is resumed, the view model's state is
 * narrowed to its paging data and rebuilt into list rows. A tapped row hands its apk to
 * onApkSelected from a dismiss listener rather than directly, so the choice arrives as the dialog
 * closes.
 */
package game.hero.ui.element.traditional.page.dialog.select_apk

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import apkitem.apkSearchItem
import com.blankj.utilcode.util.KeyboardUtils
import game.hero.data.entity.apk.SearchApkInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseDialog
import game.hero.ui.element.traditional.databinding.DialogSearchSelectApkBinding
import game.hero.ui.element.traditional.ext.addPagingModels
import game.hero.ui.element.traditional.ext.setClickAction
import js.c_2
import js.g_2
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import razerdp.basepopup.BasePopupWindow
import app.comment.selectapk.CommentCreateSelectApkViewModel

/**
 * Built on the fragment that opens it, with the search view model and the callback for the
 * chosen apk; the gravity is set to bottom once the view is created.
 */
class SearchSelectApkDialog(
    fragment: Fragment,
    private val viewModel: CommentCreateSelectApkViewModel,
    private val onApkSelected: (SearchApkInfo) -> Unit,
) : BaseDialog<DialogSearchSelectApkBinding>(fragment, R.layout.dialog_search_select_apk, 0) {

    override fun createBinding(view: View): DialogSearchSelectApkBinding {
        return DialogSearchSelectApkBinding.bind(view)
    }

    override fun onCreateShowAnimation(): Animation {
        return c_2.asAnimation().d(g_2.y).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return c_2.asAnimation().d(g_2.C).toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        f0(true)
        X(viewBinding.etDialogSearchSelectApk, true)
        e0(contentView, 655360)
        setPopupGravity(Gravity.BOTTOM)
        viewBinding.etDialogSearchSelectApk.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Sends the words after every edit, clearing included; a null Editable becomes null
            // words.
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateSearchWords(words = s?.toString())
            }
        })
        viewBinding.etDialogSearchSelectApk.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener onSearchEditorAction(v, actionId, event)
        }
        // Same steps as the keyboard search action: hide the keyboard first, then search.
        viewBinding.btnDialogSearchSelectApkStart.setClickAction {
            KeyboardUtils.hideSoftInput(viewBinding.etDialogSearchSelectApk)
            viewModel.search()
        }
        // repeatOnLifecycle cancels the collection when the dialog leaves RESUMED and starts it
        // again on return, so the list updates only while resumed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // distinctUntilChanged skips rebuilds when other state changes but the paging data
                // stays equal, and mapLatest cancels a rebuild still running once newer data
                // arrives.
                viewModel.stateFlow
                    .map { pagingData -> pagingData.pagingData }
                    .distinctUntilChanged()
                    .mapLatest { pagingData ->
                        viewBinding.rvDialogSearchSelectApk.withModels {
                            pagingData.list.forEach { info ->
                                apkSearchItem {
                                    // The apk id is the row id, so each row keeps its identity
                                    // across rebuilds.
                                    id(info.id)
                                    apkInfo(info)
                                    // The dismiss listener is set before dismiss(), so closing
                                    // delivers model.apkInfo(), the apk bound to the tapped row.
                                    clickListener { model, _, _, _ ->
                                        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                                            override fun onDismiss() {
                                                onApkSelected(model.apkInfo())
                                            }
                                        })
                                        dismiss()
                                    }
                                }
                            }
                            // Paging models go after the apk rows, with the view model passed as
                            // the page api.
                            addPagingModels(pagings = pagingData, pageApi = viewModel)
                        }
                    }
                    .launchIn(this)
            }
        }
    }

    /**
     * Returns true for every action, which tells the editor the action was handled; only
     * IME_ACTION_SEARCH starts a search.
     */
    private fun onSearchEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(viewBinding.etDialogSearchSelectApk)
            viewModel.search()
        }
        return true
    }

    override fun onBackPressed(): Boolean {
        // Closing by back press reports no selection
        setOnDismissListener(null)
        return super.onBackPressed()
    }
}
