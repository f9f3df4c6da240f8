/*
 * Shows a topic selection popup for posts, using PostsTopicSelectViewModel to load topics when no
 * loaded result is held. startSelect shows the dialog at once if a result exists; otherwise it
 * starts a load, and the success callback that bind registers shows the dialog. Call bind before
 * startSelect, or a first load will finish without showing anything. The chosen topics reach the
 * caller through confirmBlock, which is passed straight to the dialog.
 */
package apk.status.click

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.common2.ErrorHandler
import app.topicselect.PostsTopicSelectState
import app.topicselect.PostsTopicSelectViewModel
import com.airbnb.mvrx.MavericksView
import com.lxj.xpopup.XPopup
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.compose.base.activity.BaseActivity
import game.hero.ui.element.traditional.base.fragment.BaseFragment
import game.hero.ui.element.traditional.page.dialog.topic.select.rv.CreatePostsTopicSelectDialog
import kotlinx.coroutines.launch

class PostsTopicSelectUseCase(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val mavericksView: MavericksView,
    private val viewModel: PostsTopicSelectViewModel,
    private val confirmBlock: (MutableList<KeyValue>) -> Unit
) {
    constructor(
        activity: BaseActivity,
        viewModel: PostsTopicSelectViewModel,
        confirmBlock: (MutableList<KeyValue>) -> Unit
    ) : this(
        context = activity,
        lifecycleOwner = activity,
        mavericksView = activity,
        viewModel = viewModel,
        confirmBlock = confirmBlock
    )

    /**
     * requireContext throws when the fragment is not attached, so build this only after attach.
     */
    constructor(
        fragment: BaseFragment,
        viewModel: PostsTopicSelectViewModel,
        confirmBlock: (MutableList<KeyValue>) -> Unit
    ) : this(
        context = fragment.requireContext(),
        lifecycleOwner = fragment,
        mavericksView = fragment,
        viewModel = viewModel,
        confirmBlock = confirmBlock
    )

    /**
     * A new dialog is built on every call, and isDestroyOnDismiss releases it when it is
     * dismissed, so nothing is reused between selections.
     */
    private fun presentSelectDialog(list: MutableList<KeyValue>, selected: MutableList<KeyValue>) {
        val dialogView = CreatePostsTopicSelectDialog(
            context = context,
            curTopicList = list,
            allTopicList = selected,
            confirmBlock = confirmBlock
        )

        val builder = XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(dialogView)

        builder.show()
    }

    fun bind() {
        with(mavericksView) {
            // uniqueOnly delivers each distinct result once and does not replay it when the view
            // resubscribes, so recreating the view does not reopen the dialog.
            viewModel.onAsync(
                PostsTopicSelectState::loadTopicAsync,
                deliveryMode = uniqueOnly(),
                onFail = {
                    ErrorHandler.handle(it, context)
                }
            ) {
                // topics is read from the latest state at delivery time, not captured when the
                // load started.
                val list = viewModel.awaitState().topics
                presentSelectDialog(list, it)
            }
        }
    }

    fun startSelect(curList: MutableList<KeyValue>, title: String?, multiSelect: Boolean) {
        lifecycleOwner.lifecycleScope.launch {
            val state = viewModel.awaitState()
            // invoke yields the value only on Success; a load that is pending, failed or never
            // started gives null, so a fresh load is requested.
            val selected = state.loadTopicAsync.invoke()
            if (selected != null) {
                presentSelectDialog(curList, selected)
            } else {
                viewModel.loadTopics(curList, title, multiSelect)
            }
        }
    }
}
