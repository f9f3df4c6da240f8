/*
 * Bottom sheet for picking post topics from two wrapping lists: the selected topics, each with a
 * delete icon, and the rest of allTopicList. buildTopicModels rebuilds both lists from
 * selectedTopicList after every tap, so that list is the only state they share. Cancel closes
 * without calling back, and Save closes and hands the selection to confirmBlock. onCreate sets up
 * the layout managers before the first build.
 */
package game.hero.ui.element.traditional.page.dialog.topic.select.rv

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.noober.background.drawable.DrawableCreator
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogCreatePostsTopicSelectBinding
import game.hero.ui.element.traditional.ext.setClickAction

@SuppressLint("ViewConstructor")
class CreatePostsTopicSelectDialog(
    context: Context,
    curTopicList: List<KeyValue>,
    private val allTopicList: List<KeyValue>,
    private val confirmBlock: (topicList: MutableList<KeyValue>) -> Unit
) : BaseBottomDialog<DialogCreatePostsTopicSelectBinding>(context) {
    override val layoutRes: Int = R.layout.dialog_create_posts_topic_select
    /**
     * Copied from curTopicList, so taps here do not alter the caller's list.
     */
    private val selectedTopicList = curTopicList.toMutableList()

    /**
     * Rebuilds both lists from the current selection. Example: allTopicList [A, B, C] with
     * selection [B] shows B above and A, C below; tapping A makes the selection [B, A], so A moves
     * up and is appended at the end.
     */
    private fun buildTopicModels() {
        viewBinding.rvDialogTopicSelectIn.withModels {
            selectedTopicList.forEach { info ->
                add(
                    RvItemDialogCreatePostsTopicSelectModel()
                        .withId(info.key)
                        .setInfo(info)
                        .setShowDelete(true)
                        .setClickListener { model, parentView, clickView, position ->
                            selectedTopicList.remove(model.info())
                            buildTopicModels()
                        }
                )
            }
        }
        // Forces the spacing decoration to be remeasured after the item set changes.
        viewBinding.rvDialogTopicSelectIn.invalidateItemDecorations()

        viewBinding.rvDialogTopicSelectNot.withModels {
            allTopicList
                .filter {
                    // Membership uses KeyValue equality, so any selected topic equal to an entry
                    // here is left out of this list.
                    it !in selectedTopicList
                }
                .forEach { info ->
                    add(
                        RvItemDialogCreatePostsTopicSelectModel()
                            .withId(info.key)
                            .setInfo(info)
                            .setShowDelete(false)
                            .setClickListener { model, parentView, clickView, position ->
                                selectedTopicList.add(model.info())
                                buildTopicModels()
                            }
                    )
                }
        }
        viewBinding.rvDialogTopicSelectNot.invalidateItemDecorations()
    }

    /**
     * Lays items out in wrapping rows with a blank 24 dp by 24 dp drawable between them in both
     * directions, which serves as the gap.
     */
    private fun setupFlexboxRecycler(rv: RecyclerView) {
        val layoutManager = FlexboxLayoutManager(context)
        rv.setLayoutManager(layoutManager)
        val itemDecoration = FlexboxItemDecoration(context)
        itemDecoration.setOrientation(FlexboxItemDecoration.BOTH)
        itemDecoration.setDrawable(
            DrawableCreator.Builder()
                .setSizeWidth(SizeUtils.dp2px(24f) * 1f)
                .setSizeHeight(SizeUtils.dp2px(24f) * 1f)
                .build()
        )
        rv.addItemDecoration(itemDecoration)
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.btnDialogTopicSelectCancel.setClickAction {
            dismiss()
        }
        viewBinding.btnDialogTopicSelectSave.setClickAction {
            dismissWith {
                // Receives selectedTopicList itself, not a copy.
                confirmBlock(selectedTopicList)
            }
        }

        setupFlexboxRecycler(viewBinding.rvDialogTopicSelectIn)
        setupFlexboxRecycler(viewBinding.rvDialogTopicSelectNot)

        // 创建模型
        buildTopicModels()
    }

    override fun createBinding(view: View): DialogCreatePostsTopicSelectBinding {
        return DialogCreatePostsTopicSelectBinding.bind(view)
    }

}
