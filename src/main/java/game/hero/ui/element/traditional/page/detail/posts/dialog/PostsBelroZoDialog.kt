/*
 * A bottom dialog for writing a reply to a top-level reply or to a nested one, which keeps a
 * separate unsent draft for each target. bindReply stores the target ids at once but defers the
 * hint and text refresh to a closure. onShow runs that closure a single time. While the user
 * types, a text watcher saves each edit as the draft of the current target. The continue button
 * reads the text, dismisses the dialog, and passes the text and ids to continueBlock.
 */
package game.hero.ui.element.traditional.page.detail.posts.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogPostsBelroZoBinding
import game.hero.ui.element.traditional.ext.setClickAction

@SuppressLint("ViewConstructor")
class PostsBelroZoDialog(
    context: Context,
    private val continueBlock: (
        topReplyId: String,
        content: String,
        belroZoId: String?,
        replyUserId: String?
    ) -> Unit
) : BaseBottomDialog<DialogPostsBelroZoBinding>(context) {

    constructor(
        activity: Activity,
        continueBlock: (
            topReplyId: String,
            content: String,
            belroZoId: String?,
            replyUserId: String?
        ) -> Unit
    ) : this(activity as Context, continueBlock)

    override val layoutRes: Int
        get() = R.layout.dialog_posts_secondary_reply

    override fun createBinding(view: View): DialogPostsBelroZoBinding {
        return DialogPostsBelroZoBinding.bind(view)
    }

    // 草稿箱: 按 targetId (belroZo id 或 topReply id) 缓存输入
    private val drafts = mutableMapOf<String, String>()
    private var topReplyId: String? = null
    private var belroZoId: String? = null
    private var replyUserId: String? = null

    // 绑定回复目标后, 在下次 onRestore 时刷新输入框
    private var pendingAction: (() -> Unit)? = null

    /**
     * Nested reply id wins over top reply id, e.g. topReplyId "t1" with belroZoId "b7" keys drafts
     * by "b7", with no belroZoId by "t1", so replies under one top reply keep separate drafts.
     */
    private val targetId: String?
        get() = belroZoId ?: topReplyId

    /**
     * Clearing the text fires the watcher, which stores an empty draft for the target; the remove
     * afterwards drops that entry.
     */
    fun clearInput() {
        viewBinding.etDialogPostsBelroZo.text?.clear()
        targetId?.let { drafts.remove(it) }
    }

    /**
     * Ids change now, so the watcher saves later edits under the new target; view changes wait for
     * onShow through pendingAction.
     */
    fun bindReply(topReplyId: String, nick: String, belroZoId: String?, replyUserId: String?) {
        this.topReplyId = topReplyId
        this.belroZoId = belroZoId
        this.replyUserId = replyUserId
        pendingAction = {
            viewBinding.etDialogPostsBelroZo.hint = StringUtils.getString(R.string.string_posts_reply_hint_format, nick)
            val draft = targetId?.let { drafts[it] }
            viewBinding.etDialogPostsBelroZo.setText(draft)
            viewBinding.etDialogPostsBelroZo.setSelection(viewBinding.etDialogPostsBelroZo.text?.length ?: 0)
        }
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.btnDialogPostsBelroZoContinue.setClickAction {
            // Text is read before dismissal so the callback gets what was typed at click time.
            val inputText = viewBinding.etDialogPostsBelroZo.text?.toString() ?: ""
            dismissWith {
                // Without a prior bindReply the dialog still closes, but continueBlock is not
                // called.
                val tid = topReplyId ?: return@dismissWith
                continueBlock(
                    tid,
                    inputText,
                    belroZoId,
                    replyUserId
                )
            }
        }

        viewBinding.etDialogPostsBelroZo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // With no bound target, edits are not stored anywhere.
                targetId?.let { drafts[it] = editable?.toString() ?: "" }
            }
        })
    }

    override fun onShow() {
        super.onShow()
        pendingAction?.invoke()
        // Cleared after one run, so showing again without a new bindReply keeps what the user
        // typed since.
        pendingAction = null
    }
}
