/*
 * Shows a bottom-sheet dialog that lists the replies under one top reply, with a header for that
 * top reply and a close button. The caller supplies the view model, a URL-linking use case and two
 * callbacks: list rows call the first on tap and the second on long press. setupViews collects
 * viewModel.state while the dialog is resumed, turns each state into Epoxy models off the main
 * thread, and hands them to the RecyclerView. showBelroZo only stores a header update in
 * pendingAction, and clearPendingAction later runs it once, so showBelroZo must come first for the
 * header to change.
 */
package game.hero.ui.element.traditional.page.detail.posts.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.epoxy.EpoxyModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.e_2
import com.blankj.utilcode.util.h0_2
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogPostsBelroZoListBinding
import game.hero.ui.element.traditional.ext.applyClickSpan
import game.hero.ui.element.traditional.ext.buildNormalPagingStatusAuto
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.ext.setModelsWithHolders
import game.hero.ui.element.traditional.page.detail.posts.item.PostsBelroZoModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import menu.ReplyMenuCallback
import app.post.reply.ReplyPermission
import belrozo.BelroZoListViewModel
import app.common2.TimeFormatter
import apk.status.click.UrlClickUseCase

@SuppressLint("ViewConstructor")
class PostsBelroZoListDialog(
    context: Context,
    private val urlClickUseCase: UrlClickUseCase,
    private val viewModel: BelroZoListViewModel,
    private val showBelroZoDialogBlock: (
        topReplyId: String,
        nick: String,
        replyId: String,
        userId: String
    ) -> Unit,
    private val showMoreDialogBlock: (
        pid: String,
        authorUid: String,
        isAuthor: Boolean,
        permission: ReplyPermission,
        decisionCallback: ((pagingId: String, isAddBlock: Boolean) -> Unit)?,
        deleteFun: (String) -> Unit,
        callback: ReplyMenuCallback
    ) -> Unit
) : BaseBottomDialog<DialogPostsBelroZoListBinding>(context) {
    /**
     * Behaves the same as the primary constructor; the Activity is passed on as its Context.
     */
    constructor(
        activity: Activity,
        urlClickUseCase: UrlClickUseCase,
        viewModel: BelroZoListViewModel,
        showBelroZoDialogBlock: (
            topReplyId: String,
            nick: String,
            replyId: String,
            userId: String
        ) -> Unit,
        showMoreDialogBlock: (
            pid: String,
            authorUid: String,
            isAuthor: Boolean,
            permission: ReplyPermission,
            decisionCallback: ((pagingId: String, isAddBlock: Boolean) -> Unit)?,
            deleteFun: (String) -> Unit,
            callback: ReplyMenuCallback
        ) -> Unit
    ) : this(
        activity as Context,
        urlClickUseCase,
        viewModel,
        showBelroZoDialogBlock,
        showMoreDialogBlock
    )

    private var topReplyId: String? = null

    /**
     * Holds the header update and list reset built by showBelroZo until clearPendingAction runs
     * it. A later showBelroZo replaces an action that has not run yet, so only the latest header
     * is applied.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Resolved on first use, which happens inside the map below on Dispatchers.Default, then
     * reused for every span.
     */
    private val primaryColor by lazy {
        ColorUtils.getColor(R.color.colorPrimary)
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_posts_secondary_reply_list
    }

    override fun getMaxHeight(): Int {
        return h0_2.a() - e_2.b()
    }

    /**
     * This runs the stored action rather than discarding it, then clears it so the action runs at
     * most once. A second call before another showBelroZo does nothing.
     */
    override fun clearPendingAction() {
        pendingAction?.invoke()
        pendingAction = null
    }

    override fun setupViews() {
        // repeatOnLifecycle cancels the collection when the dialog leaves RESUMED and starts a new
        // one when it returns, so state changes are not drawn while the dialog is paused.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Every emission rebuilds the whole model list. Because of flowOn, map runs on
                // Dispatchers.Default, while onEach and setModelsWithHolders run in the collecting
                // coroutine from lifecycleScope.
                viewModel.state
                    .map { uiState ->
                        val expansionIdList = uiState.expansionIdList

                        val models = arrayListOf<EpoxyModel<*>>()

                        uiState.pagingData.items.forEach { replyItem ->
                            val userInfo = replyItem.toUserInfo
                            val nick = userInfo?.nick
                            val replyContent = replyItem.toContent

                            var secondaryContentSpannable: SpannableStringBuilder? = null
                            // The inline line for the reply being answered is built only when both
                            // its content and its author's nick exist; otherwise the row gets a
                            // null span.
                            if (replyContent != null && nick != null) {
                                secondaryContentSpannable = SpanUtils.with(null).run {
                                    append(nick)
                                        .setForegroundColor(primaryColor)
                                        .append(":")

                                    // Replies longer than 20 characters get an expand/collapse toggle
                                    if (replyContent.length <= 20) {
                                        // A reply of exactly 20 characters still counts as short
                                        // and is shown whole.
                                        append(replyContent)
                                    } else {
                                        // Whether the reply id is in expansionIdList picks the
                                        // open or closed form, and the toggle's click calls
                                        // collapseReply or expandReply on the view model.
                                        if (expansionIdList.contains(replyItem.replyId)) {
                                            append(replyContent)
                                                .append(
                                                    StringUtils.getString(
                                                        R.string.string_common_close
                                                    )
                                                )
                                                .applyClickSpan {
                                                    viewModel.collapseReply(replyItem.replyId)
                                                }
                                                .setForegroundColor(primaryColor)
                                        } else {
                                            // The collapsed text keeps 19 characters plus the
                                            // ellipsis. For example, a 25-character reply shows
                                            // its first 19 characters, then "...", then the
                                            // clickable expansion label in the primary color.
                                            append(replyContent.take(19) + "...")
                                                .append(
                                                    StringUtils.getString(
                                                        R.string.string_common_expansion
                                                    )
                                                )
                                                .applyClickSpan {
                                                    viewModel.expandReply(replyItem.replyId)
                                                }
                                                .setForegroundColor(primaryColor)
                                        }
                                    }

                                    // create() returns the built SpannableStringBuilder, which
                                    // becomes the value of run and so of
                                    // secondaryContentSpannable.
                                    create()
                                }
                            }

                            // The reply id serves as the Epoxy model id, which lets Epoxy match
                            // rows across the frequent rebuilds.
                            models += PostsBelroZoModel()
                                .id(replyItem.replyId)
                                .info(replyItem)
                                .content(
                                    urlClickUseCase.buildLinkedText(replyItem.content)
                                )
                                .toContentSpan(
                                    secondaryContentSpannable
                                )
                                .onClick { model, _, _, _ ->
                                    val info = model.info()
                                    // A tap opens a reply dialog for this row, passing its top
                                    // reply id, the author's nick, its own reply id and the
                                    // author's user id, in that order.
                                    showBelroZoDialogBlock.invoke(
                                        info.topReplyId,
                                        info.userInfo.nick,
                                        info.replyId,
                                        info.userInfo.userId
                                    )
                                }
                                .onLongClick { model, _, _, _ ->
                                    val info = model.info()
                                    // A long press opens the more menu with isAuthor fixed to
                                    // false and no decision callback. The view model serves both
                                    // as the delete function and as the ReplyMenuCallback.
                                    showMoreDialogBlock.invoke(
                                        info.replyId,
                                        info.userInfo.userId,
                                        false,
                                        info.permission,
                                        null,
                                        viewModel::deleteReply,
                                        viewModel
                                    )
                                    // Returning true consumes the long press, so it does not also
                                    // count as a click.
                                    true
                                }
                        }

                        // The result of the map is what buildNormalPagingStatusAuto returns for
                        // these models, given the paging data and the view model as holder.
                        models.buildNormalPagingStatusAuto(
                            pagingData = uiState.pagingData,
                            holder = viewModel
                        )
                    }
                    .flowOn(Dispatchers.Default)
                    .onEach { models ->
                        viewBinding.rvDialogPostsBelroZoList.setModelsWithHolders(
                            models
                        )
                    }
                    .launchIn(this)
            }
        }

        // LinkMovementMethod lets clickable spans in the header content respond to taps.
        viewBinding.tvDialogPostsBelroZoListContent.movementMethod =
            LinkMovementMethod.getInstance()

        viewBinding.btnDialogPostsBelroZoList.setClickAction {
            dismiss()
        }
    }

    override fun createBinding(view: View): DialogPostsBelroZoListBinding {
        return DialogPostsBelroZoListBinding.bind(view)
    }

    fun showBelroZo(
        topReplyId: String,
        content: String,
        nick: String,
        avatarUrl: String,
        createTime: Long
    ) {
        this.topReplyId = topReplyId

        // Nothing is drawn here: the closure only captures the arguments. When it runs, it first
        // empties the list so rows from the previous top reply do not stay visible until the next
        // state arrives.
        pendingAction = {
            viewBinding.rvDialogPostsBelroZoList.setModelsWithHolders(emptyList())

            viewBinding.tvDialogPostsBelroZoListContent.text =
                urlClickUseCase.buildLinkedText(content)

            viewBinding.ivDialogPostsBelroZoListAvatar.loadUrl(avatarUrl)

            viewBinding.tvDialogPostsBelroZoListNick.text = nick

            viewBinding.tvDialogPostsBelroZoListTime.text = TimeFormatter.formatDefault(
                createTime
            )
        }
    }
}
