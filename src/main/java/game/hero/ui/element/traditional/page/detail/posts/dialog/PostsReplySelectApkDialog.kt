/*
 * Shows a bottom dialog where the user searches for apps and picks one to attach to a posts reply.
 * The search bar is wired to the injected SearchViewModel, and while the dialog is resumed its
 * paging state is turned into one Epoxy model per result. Tapping a result's button dismisses the
 * dialog first, then hands an ApkInfo built from that result to continueBlock. Dismissal always
 * resets the view model.
 */
package game.hero.ui.element.traditional.page.detail.posts.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import apk.info.ApkInfo
import com.airbnb.epoxy.EpoxyModel
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogPostsReplySelectApkBinding
import game.hero.ui.element.traditional.databinding.IncludeCommonSearchBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.ext.setModelsWithHolders
import game.hero.ui.element.traditional.page.detail.posts.item.ApkSearchItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import search.CommonSearchHelper
import search.SearchViewModel

@SuppressLint("ViewConstructor")
class PostsReplySelectApkDialog(
    context: Context,
    viewModelBlock: () -> SearchViewModel,
    private val continueBlock: (ApkInfo) -> Unit
) : BaseBottomDialog<DialogPostsReplySelectApkBinding>(context) {

    override val layoutRes = R.layout.dialog_posts_reply_select_apk

    /**
     * Evaluated once when the dialog is constructed, so every later step in this dialog shares
     * this one instance.
     */
    private val viewModel = viewModelBlock()

    /**
     * Deferred because viewBinding's root only exists after inflation; the first access happens in
     * onCreate.
     */
    private val searchBindingLazy = lazy {
        IncludeCommonSearchBinding.bind(viewBinding.root)
    }
    private val searchBinding by searchBindingLazy

    override fun onCreate() {
        super.onCreate()
        viewBinding.btnDialogPostsReplySelectApkClose.setClickAction {
            dismiss()
        }
        searchBinding.apply {
            CommonSearchHelper.bindSearch(
                this,
                true, true, R.string.string_posts_reply_select_apk_hint,
                viewModel
            )
        }
        /* apk search result */
        lifecycleScope.launch {
            // Collection starts on each resume and is cancelled when the dialog drops below
            // RESUMED, so the list is not updated while paused and is rebuilt from the current
            // state on return.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Only the paging data is watched, and distinctUntilChanged skips rebuilding the
                // list when other state fields change.
                viewModel.stateFlow
                    .map {
                        it.pagingData
                    }
                    .distinctUntilChanged()
                    .map {
                        val list = mutableListOf<EpoxyModel<*>>()
                        // The index is ignored; each model's id is the apkId, and results go into
                        // a mutable list so status items can be appended after them.
                        it.list.mapIndexedTo(list) { _, item ->
                            ApkSearchItemModel()
                                .apply { id(item.apkId) }
                                .setInfo(item)
                                .setBtnClick { model, _, _, _ ->
                                    dismissWith(Runnable {
                                        // Runs only after the dismiss finishes, reading the info
                                        // stored on the tapped model.
                                        val info = model.info
                                        continueBlock(
                                            ApkInfo(
                                                info.apkId,
                                                info.iconUrl,
                                                info.label,
                                                info.pkgName,
                                                0L,
                                                ""
                                            )
                                        )
                                    })
                                }
                        }
                        // Adds paging status items after the results, giving the search empty tip
                        // as the message for an empty result.
                        list.buildNormalPagingStatus(
                            it,
                            viewModel,
                            emptyTipRes = { R.string.string_search_empty_tip }
                        )
                    }
                    .flowOn(Dispatchers.Default)
                    .onEach {
                        // flowOn moves only the upstream model building to Dispatchers.Default;
                        // this step runs in the collector's context, so the view is updated there.
                        viewBinding.rvDialogPostsReplySelectApkSearch
                            .setModelsWithHolders(it)
                    }
                    .launchIn(this)
            }
        }
    }

    override fun onDismiss() {
        // Runs on every dismissal, including the one triggered by selecting a result.
        viewModel.reset()
    }

    fun setListMinHeight(containerHeight: Int) {
        // Zero or negative heights leave the layout untouched.
        if (containerHeight > 0) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(viewBinding.root)
            // For example, a containerHeight of 800 makes the result list at least 800 pixels
            // tall, even when it has few items.
            constraintSet.constrainMinHeight(
                viewBinding.rvDialogPostsReplySelectApkSearch.id,
                containerHeight
            )
            constraintSet.applyTo(viewBinding.root)
        }
    }

    override fun createBinding(view: View): DialogPostsReplySelectApkBinding {
        return DialogPostsReplySelectApkBinding.bind(view)
    }

}
