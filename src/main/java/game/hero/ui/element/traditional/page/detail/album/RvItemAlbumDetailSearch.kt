/*
 * A search row for the album detail list. It binds the shared search include, shows or hides the
 * clear and confirm buttons as the input text changes, and reports queries through one callback.
 * Confirming, by button or by the keyboard search action, hides the keyboard and sends the text.
 * Clearing empties the field and sends null.
 */
package game.hero.ui.element.traditional.page.detail.album

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import com.blankj.utilcode.util.KeyboardUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.IncludeCommonSearchBinding
import game.hero.ui.element.traditional.databinding.RvItemAlbumDetailSearchBinding
import game.hero.ui.element.traditional.ext.setClickAction

class RvItemAlbumDetailSearch(context: Context) : BaseRvItemConstraintLayout<RvItemAlbumDetailSearchBinding>(context) {
    override val viewBinding = RvItemAlbumDetailSearchBinding.inflate(inflater, this)
    /**
     * Binds the included search views inside this row on first access; the init block triggers
     * that access.
     */
    private val searchBindingLazy = lazy { IncludeCommonSearchBinding.bind(this) }
    private val searchBinding by searchBindingLazy

    private var searchListener: ((String?) -> Unit)? = null

    init {
        searchBinding.etCommonSearchInput.setOnEditorActionListener { view, actionId, event ->
            onEditorAction(view, actionId, event)
        }
        // The clear button starts hidden, and the watcher shows it once there is text; the confirm
        // button's starting visibility comes from the layout.
        searchBinding.btnCommonSearchClear.isVisible = false
        searchBinding.etCommonSearchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // 直接切换相应按钮的显示
                val isNotEmpty = (editable?.length ?: 0) > 0
                // This also fires for setInfo and for the clear button's setText(""), so both
                // buttons hide again whenever the field becomes empty.
                searchBinding.btnCommonSearchClear.isVisible = isNotEmpty
                searchBinding.btnCommonSearchConfirm.isVisible = isNotEmpty
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        searchBinding.btnCommonSearchClear.setClickAction {
            searchBinding.etCommonSearchInput.setText("")
            // Null, not an empty string, tells the listener that the search was cleared.
            searchListener?.invoke(null)
        }
        searchBinding.btnCommonSearchConfirm.setClickAction { performSearch() }
        searchBinding.etCommonSearchInput.setHint(R.string.string_common_search_apk_hint)
    }

    private fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only IME_ACTION_SEARCH is consumed; returning false for other actions leaves them to the
        // editor's default handling.
        val handle = actionId == EditorInfo.IME_ACTION_SEARCH
        if (handle) {
            performSearch()
        }
        return handle
    }

    private fun performSearch() {
        KeyboardUtils.hideSoftInput(searchBinding.etCommonSearchInput)
        searchBinding.etCommonSearchInput.clearFocus()
        // Sends the raw text, which can be empty when the keyboard search action fires on an empty
        // field.
        searchListener?.invoke(searchBinding.etCommonSearchInput.text?.toString())
    }

    fun setInfo(s: String?) {
        // Fills the field without calling the listener; only the button visibility changes,
        // through the watcher.
        searchBinding.etCommonSearchInput.setText(s)
    }

    /**
     * Passing null stops all search and clear reports.
     */
    fun setSearchBlock(block: ((String?) -> Unit)?) {
        searchListener = block
    }

}
