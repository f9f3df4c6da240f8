/*
 * Shows a four-column grid of topics, each paired with a Boolean top status, taken from a Flow
 * that is collected while the dialog's lifecycle is active. Every new, distinct list rebuilds the
 * whole grid. A tap reports the topic's key and its current status to toggleTopTopicBlock. The
 * dialog does not change the status itself and stays open; it only redraws when the flow emits a
 * new list.
 */
package game.hero.ui.element.traditional.page.detail.posts.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.common.InfoWithStatus
import com.fondesa.recyclerviewdivider.dividerBuilder
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogPostsDetailTopTopicBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.page.detail.posts.item.RvItemPostsDetailTopTopic
import game.hero.ui.element.traditional.page.detail.posts.item.TopicOptionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@SuppressLint("ViewConstructor")
class PostsDetailTopTopicDialog(context: Context, private val topTopicListFlow: Flow<List<InfoWithStatus<KeyValue, Boolean>>>,
                                private val toggleTopTopicBlock: (Boolean, String) -> Unit
                                ) : BaseBottomDialog<DialogPostsDetailTopTopicBinding>(context) {

    override val layoutRes: Int = R.layout.dialog_posts_detail_top_topic

    override fun createBinding(view: View): DialogPostsDetailTopTopicBinding {
        return DialogPostsDetailTopTopicBinding.bind(view)
    }

    /**
     * The grid is replaced by exactly one item per list entry, with the entry's key used as the
     * item id. An empty list leaves the grid empty.
     */
    private fun bindTopics(list: List<InfoWithStatus<KeyValue, Boolean>>) {
        viewBinding.rvPostsDetailTopTopic.withModels {
            list.forEach {
                add(TopicOptionItem().apply {
                    id(it.info.key)
                    setInfo(it.info)
                    setIsTop(it.status)
                    // The click only forwards to onTopicClick; the parent view, clicked view and
                    // position are passed along but not used there.
                    setClickListener { model, parentView, clickedView, position ->
                        onTopicClick(model, parentView, clickedView, position)
                    }
                })
            }
        }
    }

    private fun onTopicClick(model: TopicOptionItem, parentView: RvItemPostsDetailTopTopic,
                             clickedView: View, position: Int) {
        // The status sent is the one shown now, not the target state, so the caller works out the
        // toggle. For example, a topic shown as top sends true together with its key.
        toggleTopTopicBlock.invoke(model.isTop(), model.getInfo().key)
    }

    override fun onCreate() {
        viewBinding.btnPostsDetailTopTopicClose.setClickAction {
            dismiss()
        }
        // Topics are laid out four per row.
        viewBinding.rvPostsDetailTopTopic.layoutManager = GridLayoutManager(context, 4)
        context.let {
            // The spacing is added once, here in onCreate, and is not added again when bindTopics
            // rebuilds the models.
            it.dividerBuilder().asSpace().size(22, 3).build().addTo(viewBinding.rvPostsDetailTopTopic)
        }
        // distinctUntilChanged drops an emission equal to the previous one, which avoids a
        // redundant rebuild. Collection runs in the dialog's lifecycleScope, so it is cancelled
        // when that lifecycle is destroyed.
        topTopicListFlow.distinctUntilChanged().onEach {
            bindTopics(it)
        }.launchIn(lifecycleScope)
    }
}
