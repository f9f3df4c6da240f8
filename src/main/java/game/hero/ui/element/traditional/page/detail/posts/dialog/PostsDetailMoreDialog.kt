/*
 * Shows a bottom dialog of actions for a post's detail page, built as a list of option rows. The
 * permission flags decide which rows appear, and topInfo decides the wording of the
 * state-dependent rows. Tapping a row closes the dialog through dismissWith and passes that row's
 * callback. The three toggle rows (IxreRix top, community top, hide) give their callback the
 * current state, not the new one, so the caller works out which way to switch. The list is built
 * once in onCreate from the constructor values, so changing those values means showing a new
 * dialog.
 */
package game.hero.ui.element.traditional.page.detail.posts.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.square2.TopType
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogPostsDetailMoreBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.page.detail.posts.item.moreOptionItem
import posts.detail.PostsDetailInfo

/**
 * 帖子详情 更多
 */
@SuppressLint("ViewConstructor")
class PostsDetailMoreDialog(
    context: Context,
    private val topInfo: PostsDetailInfo.TopInfo,
    private val permission: PostsDetailInfo.Permission,
    private val reportBlock: () -> Unit,
    private val editBlock: () -> Unit,
    private val deleteBlock: () -> Unit,
    private val deleteAllBlock: () -> Unit,
    private val topSquareBlock: () -> Unit,
    private val topTopicBlock: () -> Unit,
    private val topIxreRixBlock: (Boolean) -> Unit,
    private val topApkCommunityBlock: (Boolean) -> Unit,
    private val hideBlock: (Boolean) -> Unit
) :
    BaseBottomDialog<DialogPostsDetailMoreBinding>(context) {
    /**
     * The layout must contain the cancel button and the RecyclerView that
     * DialogPostsDetailMoreBinding refers to, since createBinding binds this layout's views to
     * that generated class.
     */
    override val layoutRes: Int
        get() = R.layout.dialog_posts_detail_more

    override fun createBinding(view: View): DialogPostsDetailMoreBinding {
        return DialogPostsDetailMoreBinding.bind(view)
    }

    /**
     * Sets up the cancel button first, then gives the RecyclerView its layout manager before the
     * rows are built, because a RecyclerView with no layout manager shows nothing.
     */
    override fun onCreate() {

        viewBinding.btnDialogPostsDetailMoreCancel.setClickAction {
            dismiss()
        }

        // LinearLayoutManager(context) lays items out vertically by default, so the options stack
        // top to bottom in the order they are added below.
        viewBinding.rvDialogPostsDetailMore.layoutManager =
            LinearLayoutManager(context)

        // Rows are added in a fixed order: report first, delete all last. Each id string must be
        // unique within this list, because the ids are what tell the rows apart.
        viewBinding.rvDialogPostsDetailMore.withModels {

            // A color resource id, not a resolved color. The same id is used for both the icon
            // tint and the label color.
            val textColor = R.color.colorFF333333
            // The report row has no permission check, so it is the only row that always appears.
            moreOptionItem {
                id("report")
                setIcon(R.drawable.ic_posts_detail_more_report)
                setIconTint(textColor)
                setTextRes(R.string.string_posts_detail_more_report)
                setTextColor(textColor)
                setClickListener {
                    dismissWith(reportBlock)
                }
            }

            if (permission.canEdit) {
                moreOptionItem {
                    id("edit")
                    setIcon(R.drawable.ic_posts_detail_more_edit)
                    setIconTint(textColor)
                    setTextRes(R.string.string_posts_detail_more_edit)
                    setTextColor(textColor)
                    setClickListener {
                        dismissWith(editBlock)
                    }
                }
            }

            if (permission.canDelete) {
                moreOptionItem {
                    id("delete")
                    setIcon(R.drawable.ic_posts_detail_more_delete)
                    setIconTint(textColor)
                    setTextRes(R.string.string_posts_detail_more_delete)
                    setTextColor(textColor)
                    setClickListener {
                        dismissWith(deleteBlock)
                    }
                }
            }

            // The label is the base "top square" text plus the audience in brackets. For example,
            // TopSticky gives the base text followed by "[" + the new-user string + "]". TopHidden
            // maps to null, so ?.run is skipped and only the base text is shown.
            if (permission.canTopSquare) {
                moreOptionItem {
                    id("topSquare")
                    setIcon(R.drawable.ic_posts_detail_more_top)
                    setIconTint(textColor)
                    setText(StringBuilder().apply {
                        append(StringUtils.getString(R.string.string_posts_detail_more_top_square))
                        when (topInfo.squareTopType) {
                            TopType.TopNormal -> {
                                R.string.string_posts_detail_top_square_all
                            }
                            TopType.TopSticky -> {
                                R.string.string_posts_detail_top_square_new_user
                            }
                            TopType.TopFeatured -> {
                                R.string.string_posts_detail_top_square_old_user
                            }
                            TopType.TopHidden -> {
                                null
                            }
                        }?.run {
                            // If getString returns null, the ?.let skips the brackets too, so no
                            // empty "[]" is added.
                            StringUtils.getString(this)?.let {
                                append("[")
                                append(it)
                                append("]")
                            }
                        }
                    })
                    setTextColor(textColor)
                    setClickListener {
                        // Unlike the other top rows, this callback takes no argument, so the
                        // caller must look up the current square top type itself.
                        dismissWith {
                            topSquareBlock()
                        }
                    }
                }
            }

            if (permission.canTopTopic) {
                moreOptionItem {
                    id("topTopic")
                    setIcon(R.drawable.ic_posts_detail_more_top)
                    setIconTint(textColor)
                    // none returns true when no topic has status set, and also when topTopicList
                    // is empty. For example, an empty list shows the "none" label.
                    if (topInfo.topTopicList.none { it.status }) {
                        setTextRes(R.string.string_posts_detail_more_top_topic_none)
                    } else {
                        setTextRes(R.string.string_posts_detail_more_top_topic)
                    }
                    // Uses the resource directly instead of textColor, but it is the same color
                    // resource.
                    setTextColor(R.color.colorFF333333)
                    setClickListener {
                        dismissWith(topTopicBlock)
                    }
                }
            }

            if (permission.canTopIxreRix) {
                moreOptionItem {
                    id("topApk")
                    setIcon(R.drawable.ic_posts_detail_more_top)
                    setIconTint(textColor)
                    // The label shows the opposite of the current state. When isIxreRixTop is
                    // true, the "not" text is shown and the callback receives true, so the caller
                    // should remove the top.
                    if (topInfo.isIxreRixTop) {
                        setTextRes(R.string.string_posts_detail_more_top_apk_detail_not)
                    } else {
                        setTextRes(R.string.string_posts_detail_more_top_apk_detail)
                    }
                    setTextColor(textColor)
                    setClickListener {
                        dismissWith {
                            topIxreRixBlock(topInfo.isIxreRixTop)
                        }
                    }
                }
            }

            if (permission.canTopApkCommunity) {
                moreOptionItem {
                    id("topApkCommunity")
                    setIcon(R.drawable.ic_posts_detail_more_top)
                    setIconTint(textColor)
                    // Follows the same rule as the IxreRix row: isApkCommunityTop true shows the
                    // "not" label, and that same true value goes to topApkCommunityBlock.
                    if (topInfo.isApkCommunityTop) {
                        setTextRes(R.string.string_posts_detail_more_top_apk_community_not)
                    } else {
                        setTextRes(R.string.string_posts_detail_more_top_apk_community)
                    }
                    setTextColor(textColor)
                    setClickListener {
                        dismissWith {
                            topApkCommunityBlock(topInfo.isApkCommunityTop)
                        }
                    }
                }
            }

            if (permission.canHide) {
                moreOptionItem {
                    id("hide")
                    setIcon(R.drawable.ic_posts_detail_more_hide)
                    setIconTint(textColor)
                    // When isHideSquare is true, the row offers to unhide, and hideBlock receives
                    // true. When it is false, the row offers to hide, and hideBlock receives
                    // false.
                    if (topInfo.isHideSquare) {
                        setTextRes(R.string.string_posts_detail_more_top_hide_not)
                    } else {
                        setTextRes(R.string.string_posts_detail_more_top_hide)
                    }
                    setTextColor(textColor)
                    setClickListener {
                        dismissWith {
                            hideBlock(topInfo.isHideSquare)
                        }
                    }
                }
            }

            // This is the last row. Only its label uses a different color resource; its icon keeps
            // the shared tint, so the two colors are set separately here.
            if (permission.canDeleteAll) {
                moreOptionItem {
                    // The id includes a space. It only needs to be different from the other row
                    // ids, such as "delete".
                    id("delete all")
                    setIcon(R.drawable.ic_posts_detail_more_delete)
                    setIconTint(R.color.colorFF333333)
                    setTextRes(R.string.string_posts_detail_more_delete_all)
                    setTextColor(R.color.colorFFEE686B)
                    setClickListener {
                        dismissWith(deleteAllBlock)
                    }
                }
            }
        }
    }
}
