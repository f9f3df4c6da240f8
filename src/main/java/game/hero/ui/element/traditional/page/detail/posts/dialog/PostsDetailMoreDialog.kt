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
    override val layoutRes: Int
        get() = R.layout.dialog_posts_detail_more

    override fun createBinding(view: View): DialogPostsDetailMoreBinding {
        return DialogPostsDetailMoreBinding.bind(view)
    }

    override fun initViews() {

        // Cancel closes the dialog without invoking any of the action blocks.
        viewBinding.btnDialogPostsDetailMoreCancel.setClickAction {
            cancel()
        }

        viewBinding.rvDialogPostsDetailMore.layoutManager =
            LinearLayoutManager(context)

        // Rows appear in the order they are declared here. Report is always present; every other
        // row is added only when its permission flag is true, so the list has between one and nine
        // rows.
        viewBinding.rvDialogPostsDetailMore.withModels {

            // This one colour is shared by every row's icon and title, apart from the delete-all
            // title.
            val textColor = R.color.colorFF333333
            moreOptionItem {
                id("report")
                icon(R.drawable.ic_posts_detail_more_report)
                iconTint(textColor)
                titleRes(R.string.string_posts_detail_more_report)
                titleColor(textColor)
                onClick {
                    // Each action goes through dismissWith rather than being called directly,
                    // which ties running the action to closing the dialog.
                    dismissWith(reportBlock)
                }
            }

            if (permission.canEdit) {
                moreOptionItem {
                    id("edit")
                    icon(R.drawable.ic_posts_detail_more_edit)
                    iconTint(textColor)
                    titleRes(R.string.string_posts_detail_more_edit)
                    titleColor(textColor)
                    onClick {
                        dismissWith(editBlock)
                    }
                }
            }

            if (permission.canDelete) {
                moreOptionItem {
                    id("delete")
                    icon(R.drawable.ic_posts_detail_more_delete)
                    iconTint(textColor)
                    titleRes(R.string.string_posts_detail_more_delete)
                    titleColor(textColor)
                    onClick {
                        dismissWith(deleteBlock)
                    }
                }
            }

            if (permission.canTopSquare) {
                moreOptionItem {
                    id("topSquare")
                    icon(R.drawable.ic_posts_detail_more_top)
                    iconTint(textColor)
                    // The title is built at model-build time with StringUtils, so it uses the
                    // app's current locale strings, not this dialog's context.
                    titleText(StringBuilder().apply {
                        append(StringUtils.getString(R.string.string_posts_detail_more_top_square))
                        // The square top type picks a bracketed suffix for the title. TopHidden
                        // yields null, so the title is the bare label with no brackets; any other
                        // type gives "label[suffix]".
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
                            // The brackets are appended only when the resource lookup returns a
                            // non-null string, so a missing suffix never leaves an empty "[]".
                            StringUtils.getString(this)?.let {
                                append("[")
                                append(it)
                                append("]")
                            }
                        }
                    })
                    titleColor(textColor)
                    onClick {
                        // The block is wrapped in a lambda here, unlike the report row. The square
                        // top type shown in the title is not passed to the callback.
                        dismissWith {
                            topSquareBlock()
                        }
                    }
                }
            }

            if (permission.canTopTopic) {
                moreOptionItem {
                    id("topTopic")
                    icon(R.drawable.ic_posts_detail_more_top)
                    iconTint(textColor)
                    // none { it.status } is also true for an empty topTopicList, so a post with no
                    // topics gets the same "none" title as one whose topics all have status false.
                    if (topInfo.topTopicList.none { it.status }) {
                        titleRes(R.string.string_posts_detail_more_top_topic_none)
                    } else {
                        titleRes(R.string.string_posts_detail_more_top_topic)
                    }
                    titleColor(R.color.colorFF333333)
                    onClick {
                        dismissWith(topTopicBlock)
                    }
                }
            }

            if (permission.canTopIxreRix) {
                moreOptionItem {
                    id("topApk")
                    icon(R.drawable.ic_posts_detail_more_top)
                    iconTint(textColor)
                    if (topInfo.isIxreRixTop) {
                        titleRes(R.string.string_posts_detail_more_top_apk_detail_not)
                    } else {
                        titleRes(R.string.string_posts_detail_more_top_apk_detail)
                    }
                    titleColor(textColor)
                    onClick {
                        dismissWith {
                            // The current flag is passed so the caller can invert it; true means
                            // the post is already pinned on the apk detail page. The flag comes
                            // from the topInfo given at construction, not from fresh state.
                            topIxreRixBlock(topInfo.isIxreRixTop)
                        }
                    }
                }
            }

            if (permission.canTopApkCommunity) {
                moreOptionItem {
                    id("topApk")
                    icon(R.drawable.ic_posts_detail_more_top)
                    iconTint(textColor)
                    if (topInfo.isApkCommunityTop) {
                        titleRes(R.string.string_posts_detail_more_top_apk_community_not)
                    } else {
                        titleRes(R.string.string_posts_detail_more_top_apk_community)
                    }
                    titleColor(textColor)
                    onClick {
                        dismissWith {
                            // The community flag is passed as is so the caller decides whether to
                            // pin or unpin.
                            topApkCommunityBlock(topInfo.isApkCommunityTop)
                        }
                    }
                }
            }

            if (permission.canHide) {
                moreOptionItem {
                    id("hide")
                    icon(R.drawable.ic_posts_detail_more_hide)
                    iconTint(textColor)
                    if (topInfo.isHideSquare) {
                        titleRes(R.string.string_posts_detail_more_top_hide_not)
                    } else {
                        titleRes(R.string.string_posts_detail_more_top_hide)
                    }
                    titleColor(textColor)
                    onClick {
                        dismissWith {
                            // isHideSquare is passed through; the title above shows the opposite
                            // action to the current state.
                            hideBlock(topInfo.isHideSquare)
                        }
                    }
                }
            }

            if (permission.canDeleteAll) {
                moreOptionItem {
                    id("delete all")
                    icon(R.drawable.ic_posts_detail_more_delete)
                    iconTint(R.color.colorFF333333)
                    titleRes(R.string.string_posts_detail_more_delete_all)
                    // Only the title takes the accent colour; the icon keeps the neutral tint used
                    // by the other rows, which marks this as the strongest delete action.
                    titleColor(R.color.colorFFEE686B)
                    onClick {
                        dismissWith(deleteAllBlock)
                    }
                }
            }
        }
    }
}
