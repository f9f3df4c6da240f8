/*
 * Builds a bottom-sheet menu of actions for a single reply, identified by replyId. Rows are added
 * in a fixed order: top/untop, delete, reply, then a verify row. Which rows appear depends on
 * whether topBlock is non-null and on the ReplyPermission flags. Every row's click hands its
 * action to dismissWith, so the caller's callback or the ReplyVerifier call is paired with closing
 * the dialog, and the dialog keeps no state of its own.
 */
package game.hero.ui.element.traditional.page.detail.posts.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogPostsDetailMoreBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.page.detail.posts.item.MoreOptionItem
import game.hero.ui.element.traditional.page.detail.posts.item.VerifyOptionItem
import app.post.reply.ReplyPermission
import kl.ReplyVerifier

@SuppressLint("ViewConstructor")
class PostsDetailReplyMoreDialog(
    context: Context,
    private val replyId: String,
    private val isTop: Boolean,
    private val topBlock: (() -> Unit)?,
    private val permission: ReplyPermission,
    private val deleteBlock: (String) -> Unit,
    private val postReplyVerifyVM: ReplyVerifier,
    private val replyBlock: () -> Unit,
) : BaseBottomDialog<DialogPostsDetailMoreBinding>(context) {

    /**
     * Takes an Activity and forwards every argument unchanged to the primary constructor, so
     * callers can pass an Activity directly.
     */
    constructor(
        activity: Activity,
        replyId: String,
        isTop: Boolean,
        topBlock: (() -> Unit)?,
        permission: ReplyPermission,
        deleteBlock: (String) -> Unit,
        postReplyVerifyVM: ReplyVerifier,
        replyBlock: () -> Unit,
    ) : this(activity as Context, replyId, isTop, topBlock, permission, deleteBlock, postReplyVerifyVM, replyBlock)

    override val layoutRes: Int = R.layout.dialog_posts_detail_more

    override fun createBinding(view: View): DialogPostsDetailMoreBinding {
        return DialogPostsDetailMoreBinding.bind(view)
    }

    override fun onCreate() {
        viewBinding.btnDialogPostsDetailMoreCancel.setClickAction {
            dismiss()
        }
        // Rows stack vertically in a single column, and their order matches the order of the add
        // calls below.
        viewBinding.rvDialogPostsDetailMore.layoutManager = LinearLayoutManager(context)
        // Each add inside this block becomes one row, and the row ids used here ("report",
        // "delete", "reply", "verify") are all distinct.
        viewBinding.rvDialogPostsDetailMore.withModels {
            // 置顶
            if (topBlock != null) {
                add(MoreOptionItem().apply {
                    id("report")
                    setIcon(R.drawable.ic_posts_detail_more_top)
                    setIconTint(R.color.colorFF333333)
                    // The label reflects the current state: a reply that is already on top is
                    // offered "cancel top", any other reply is offered "top".
                    if (isTop) {
                        setTextRes(R.string.string_posts_detail_more_top_cancel)
                    } else {
                        setTextRes(R.string.string_posts_detail_more_top)
                    }
                    setTextColor(R.color.colorFF333333)
                    setClickListener {
                        dismissWith {
                            topBlock.invoke()
                        }
                    }
                })
            }

            // 删除
            if (permission.canDelete) {
                add(MoreOptionItem().apply {
                    id("delete")
                    setIcon(R.drawable.ic_posts_detail_more_delete)
                    setIconTint(R.color.colorFF333333)
                    setTextRes(R.string.string_posts_detail_more_delete_reply)
                    setTextColor(R.color.colorFF333333)
                    setClickListener {
                        dismissWith {
                            // Delete is the only callback that receives replyId; the top and reply
                            // callbacks take no arguments.
                            deleteBlock.invoke(replyId)
                        }
                    }
                })
            }

            // 回复
            add(MoreOptionItem().apply {
                // The reply row has no permission check and is always shown.
                id("reply")
                setIcon(R.drawable.ic_posts_detail_more_edit)
                setIconTint(R.color.colorFF333333)
                setTextRes(R.string.string_posts_detail_more_reply)
                setTextColor(R.color.colorFF333333)
                setClickListener {
                    dismissWith {
                        replyBlock.invoke()
                    }
                }
            })

            // The verify row appears if at least one verify flag is set, and each of its buttons
            // is shown only for its own flag. For example, canVerifyPass true with the other two
            // false gives a verify row with only the pass button.
            if (permission.canVerifyPass || permission.canVerifyRefuse || permission.canVerifyGreat) {
                add(VerifyOptionItem().apply {
                    id("verify")
                    setShowPass(permission.canVerifyPass)
                    setShowRefuse(permission.canVerifyRefuse)
                    setShowGreat(permission.canVerifyGreat)
                    setPassClick {
                        dismissWith {
                            // The three verify buttons differ only in which ReplyVerifier method
                            // receives replyId.
                            postReplyVerifyVM.verifyReplyPass(replyId)
                        }
                    }
                    setRefuseClick {
                        dismissWith {
                            postReplyVerifyVM.verifyReplyRefuse(replyId)
                        }
                    }
                    setGreatClick {
                        dismissWith {
                            postReplyVerifyVM.verifyReplyGreat(replyId)
                        }
                    }
                })
            }
        }
    }
}
