/*
 * Shows a manager's detail screen for one chat user as an Epoxy list, with sections for profile,
 * info resets, ban-list and report settings, ban and delete actions, app version and SSR manager.
 * Rows are built from two inputs combined in onViewCreated: the viewer's UserPermission from
 * UserInfoVM and the ManageUserUS state from ManageUserVM. Row clicks and the duration or delete
 * dialogs call ManageUserVM actions. The async results of those actions come back through the
 * onAsync handlers set up in onCreate, which show a toast or error and usually call loadData so
 * that the rebuilt list shows the server's new state.
 */
package game.hero.ui.element.traditional.page.chat.manage.user

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import app.common2.ErrorHandler
import game.hero.data.entity.report.ReportArgs
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentManageUserBinding
import game.hero.ui.element.traditional.ext.addTo
import game.hero.ui.element.traditional.ext.buildNormalFullStatusList
import game.hero.ui.element.traditional.ext.collectIn
import game.hero.ui.element.traditional.page.chat.manage.user.dialog.ManageUserDeleteDialog
import game.hero.ui.element.traditional.page.chat.manage.user.dialog.ManageUserDurationDialog
import game.hero.ui.holder.impl.chat.manage.user.ManageUserArgs
import game.hero.ui.holder.impl.chat.manage.user.ManageUserVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import telsavex.ManageMoreModel
import telsavex.ManageSpaceHighModel
import telsavex.ManageSpaceLowModel
import telsavex.ManageSwitchModel
import jf.UserInfoModel
import jf.UserVersionModel
import app.nav.WelteTecNavigator
import app.nav.ReportNavigator
import user.UserPermission
import com.lxj.xpopup.XPopup
import user.manage.state.ManageUserUS
import sj.UserInfoVM
import app.usersetting.UserSettingInfo

/**
 * 管理工具中的用户详情
 */
class ManageUserFragment : BaseBindingFrag<FragmentManageUserBinding>() {

    /**
     * The layout id used by BaseBindingFrag for this screen.
     */
    override val layoutId: Int
        get() = R.layout.fragment_manage_user

    /**
     * Holds the managed user's settings and runs every management action; its stateFlow drives the
     * list.
     */
    private val viewModel: ManageUserVM by fragmentViewModel()

    /**
     * Supplies the permissions of the viewer, which decide which sections and ban rows appear.
     */
    private val userViewModel: UserInfoVM by fragmentViewModel()
    /**
     * Fragment arguments; only userId is read here, for the report target.
     */
    private val args: ManageUserArgs by args()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handlers are registered once per fragment instance, not per view. uniqueOnly() keeps the
        // same Success or Fail from being delivered again when the subscription restarts, so
        // toasts do not repeat. A failed ban also reloads, so the ban labels fall back to the
        // server's values.
        viewModel.onAsync(
            asyncProp = ManageUserUS::postBanAsync,
            deliveryMode = uniqueOnly(),
            onFail = {
                viewModel.loadData()
                ErrorHandler.handleForFragment(it, this@ManageUserFragment, R.string.string_common_save_failed)
            },
            onSuccess = {
                ToastUtils.showShort(R.string.string_common_save_success)
                viewModel.loadData()
            },
        )
        // Deleting posts changes no row of this list, so neither result reloads the data.
        viewModel.onAsync(
            asyncProp = ManageUserUS::deletePostsAsync,
            deliveryMode = uniqueOnly(),
            onFail = {
                ErrorHandler.handleForFragment(it, this@ManageUserFragment, R.string.string_common_save_failed)
            },
            onSuccess = {
                ToastUtils.showShort(R.string.string_common_save_success)
            },
        )

        // Covers the nick, avatar and signature resets, which all share one async field and one
        // message.
        viewModel.onAsync(
            asyncProp = ManageUserUS::resetInfoAsync,
            deliveryMode = uniqueOnly(),
            onFail = { ErrorHandler.handleForFragment(it, this@ManageUserFragment) },
            onSuccess = { ToastUtils.showShort(R.string.string_setting_reset_success) },
        )

        // Culling removes the user from the group, so on success the screen closes instead of
        // reloading.
        viewModel.onAsync(
            asyncProp = ManageUserUS::cullUserAsync,
            deliveryMode = uniqueOnly(),
            onFail = { ErrorHandler.handleForFragment(it, this@ManageUserFragment, R.string.string_manage_user_cull_fail) },
            onSuccess = {
                ToastUtils.showShort(R.string.string_manage_user_cull_success)
                handleBackPress()
            },
        )

        // The manager toggles and ban-list toggle only reload on success, so the switch rows are
        // redrawn from the server's value.
        viewModel.onAsync(
            asyncProp = ManageUserUS::toggleGroupManagerAsync,
            deliveryMode = uniqueOnly(),
            onFail = { ErrorHandler.handleForFragment(it, this@ManageUserFragment) },
            onSuccess = { viewModel.loadData() },
        )

        viewModel.onAsync(
            asyncProp = ManageUserUS::toggleSSRManagerAsync,
            deliveryMode = uniqueOnly(),
            onFail = { ErrorHandler.handleForFragment(it, this@ManageUserFragment) },
            onSuccess = { viewModel.loadData() },
        )

        viewModel.onAsync(
            asyncProp = ManageUserUS::changeBanListAsync,
            deliveryMode = uniqueOnly(),
            onFail = { ErrorHandler.handleForFragment(it, this@ManageUserFragment) },
            onSuccess = { viewModel.loadData() },
        )
    }

    /**
     * Runs on every return to this screen, for example after the profile or report page, so the
     * list is not stale.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData() // 刷新数据
    }

    /**
     * Left empty on purpose; the list is rendered from the combined flow in onViewCreated, not
     * from Mavericks invalidate calls.
     */
    override fun invalidate() {}

    /**
     * Binding for this fragment's content layout; the top bar comes from topBarViewBinding in the
     * base class.
     */
    private val viewBinding: FragmentManageUserBinding by FragmentViewBindingDelegate(FragmentManageUserBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBarViewBinding.tvCommonTopBarTitle.setText(R.string.string_setting_user_title)

        // combine emits only after both flows have emitted once, then again whenever either one
        // changes, and passes the latest pair to bindState.
        userViewModel.userPermissions().combine(viewModel.stateFlow) { userPermission, settingState ->
            bindState(userPermission, settingState)
        }.collectIn(viewLifecycleOwner)
    }

    /**
     * crossinline is needed because block is called inside the dialog's callback lambda, where a
     * non-local return is not allowed. The Int the dialog returns is handed on unchanged as the
     * ban duration.
     */
    private inline fun showDurationDialog(crossinline block: (Int) -> Unit) {
        val dialog = ManageUserDurationDialog(this) {
            block(it)
        }
        XPopup.Builder(context).asCustom(dialog)
            .show()
    }

    /**
     * Each ban action opens the same duration dialog and forwards the chosen value to its own
     * ViewModel method.
     */
    private fun banChat() {
        showDurationDialog { viewModel.banChat(it) }
    }

    private fun banUpload() {
        showDurationDialog { viewModel.banUpload(it) }
    }

    private fun banDownload() {
        showDurationDialog { viewModel.banDownload(it) }
    }

    private fun banPosts() {
        showDurationDialog { viewModel.banPosts(it) }
    }

    /**
     * The dialog calls deletePosts directly; its result arrives through the deletePostsAsync
     * handler.
     */
    private fun showDeletePostsDialog() {
        val dialog = ManageUserDeleteDialog(this, viewModel::deletePosts)
        XPopup.Builder(context).asCustom(dialog)
            .show()
    }

    /**
     * Opens the profile by the userId carried in the clicked model's info.
     */
    private fun onUserInfoClick(model: UserInfoModel) {
        WelteTecNavigator.open(model.getInfo().userId)
    }

    // 个人信息
    private fun userInfoItems(userSettingInfo: UserSettingInfo): List<UserInfoModel> {
        // One row; its id is the user's id, so a different user gives a different Epoxy id.
        return listOf(
            UserInfoModel()
                .setStringId(userSettingInfo.userInfo.userId)
                .setInfo(userSettingInfo.userInfo)
                .click { model, _, _, _ -> onUserInfoClick(model) }
        )
    }

    // 设置相关
    private fun settingItems(userSettingInfo: UserSettingInfo): List<EpoxyModel<*>> {
        // Keys start with "2" to keep them apart from the other sections' keys, as Epoxy ids must
        // be unique within one list. The switch only calls the ViewModel; its checked state
        // changes when the reload after changeBanListAsync rebuilds the list.
        return listOf(
            ManageSpaceHighModel().setKey("2 space"),
            ManageSwitchModel().setKey("2 ban list")
                .setInfoRes(R.string.string_setting_ban_list)
                .setChecked(userSettingInfo.isInBanList)
                .setClick { viewModel.toggleInBanList() },
            ManageSpaceLowModel().setKey("2 ban list space"),
            ManageMoreModel().setInfoRes(R.string.string_setting_report).setKey("2 report")
                .setClick { toReport() },
        )
    }

    /**
     * Uses args.userId, not the loaded info, so reporting works even while the info failed to
     * load.
     */
    private fun toReport() {
        lifecycleScope.launch {
            val userId = args.userId
            ReportNavigator.open(ReportArgs.User(userId))
        }
    }

    // 用户管理相关
    private fun banItems(userPermission: UserPermission, userSettingInfo: UserSettingInfo): List<EpoxyModel<*>> {
        // Rows are added only for granted permissions, in a fixed order: chat, posts, download,
        // upload, delete posts.
        val list = mutableListOf<EpoxyModel<*>>()

        if (userPermission.canBanChat) {
            // SpanUtils applies setForegroundColor to the last appended segment, so only the
            // "banned" suffix turns red and the label keeps its normal color.
            val builder = SpanUtils.with(null).append(StringUtils.getString(R.string.string_setting_ban_chat))
            if (userSettingInfo.isBanChat) {
                builder.append(StringUtils.getString(R.string.string_setting_ban_chat_ing))
                    .setForegroundColor(ColorUtils.getColor(R.color.colorFFEE686B))
            }
            val model = ManageMoreModel().setKey("4 ban chat")
                .setInfo(builder.create())
                .setClick { banChat() }
            model.addTo(list)
        }

        if (userPermission.canBanPosts) {
            val builder = SpanUtils.with(null).append(StringUtils.getString(R.string.string_setting_ban_posts))
            if (userSettingInfo.isBanPosts) {
                builder.append(StringUtils.getString(R.string.string_setting_ban_posts_ing))
                    .setForegroundColor(ColorUtils.getColor(R.color.colorFFEE686B))
            }
            val model = ManageMoreModel().setKey("4 ban posts")
                .setInfo(builder.create())
                .setClick { banPosts() }
            model.addTo(list)
        }

        if (userPermission.canBanDload) {
            val builder = SpanUtils.with(null).append(StringUtils.getString(R.string.string_setting_ban_download))
            if (userSettingInfo.isBanDownload) {
                builder.append(StringUtils.getString(R.string.string_setting_ban_download_ing))
                    .setForegroundColor(ColorUtils.getColor(R.color.colorFFEE686B))
            }
            val model = ManageMoreModel().setKey("4 ban download")
                .setInfo(builder.create())
                .setClick { banDownload() }
            model.addTo(list)
        }

        if (userPermission.canBanUload) {
            val builder = SpanUtils.with(null).append(StringUtils.getString(R.string.string_setting_ban_upload))
            if (userSettingInfo.isBanUpload) {
                builder.append(StringUtils.getString(R.string.string_setting_ban_upload_ing))
                    .setForegroundColor(ColorUtils.getColor(R.color.colorFFEE686B))
            }
            val model = ManageMoreModel().setKey("4 ban upload")
                .setInfo(builder.create())
                .setClick { banUpload() }
            model.addTo(list)
        }

        if (userPermission.canDeletePosts) {
            val model = ManageMoreModel().setKey("4 delete posts")
                .setInfoRes(R.string.string_setting_delete_posts)
                .setClick { showDeletePostsDialog() }
            model.addTo(list)
        }

        // Puts a spacer before every row: a high spacer first, then low spacers keyed with their
        // index so their ids differ. With three rows the result is High "4 space", row0, Low "4
        // space"+"1", row1, Low "4 space"+"2", row2. With no permissions the list is empty and no
        // spacer is shown.
        return list.flatMapIndexed { index, epoxyModel ->
            listOf(
                if (index == 0) ManageSpaceHighModel().setKey("4 space") else
                    ManageSpaceLowModel().setKeys("4 space", index.toString()),
                epoxyModel,
            )
        }
    }

    // 用户版本
    private fun userVersionItems(userSettingInfo: UserSettingInfo): List<EpoxyModel<*>> {
        // Always exactly two models, a spacer and the version row, with fixed ids.
        return mutableListOf<EpoxyModel<*>>().apply {
            ManageSpaceHighModel().setKey("6 space").addTo(this)
            UserVersionModel().setStringId("user version")
                .setInfo(userSettingInfo.appVersion)
                .addTo(this)
        }
    }

    // 设置相关
    private fun ssrItems(userPermission: UserPermission, userSettingInfo: UserSettingInfo): List<EpoxyModel<*>> {
        // The SSR section shows only when the permission allows record verification. The switch
        // shows whether the user is a manager.
        if (!userPermission.canVerifyRecord) {
            // Returning an empty list also drops the spacer, so no gap is left.
            return emptyList()
        }
        // The switch, like the ban-list switch, shows only the loaded isSSRManager; toggling waits
        // for the reload.
        return mutableListOf<EpoxyModel<*>>().apply {
            ManageSpaceHighModel().setKey("6 ssr space").addTo(this)
            ManageSwitchModel().setKey("6 ssr manager")
                .setInfoRes(R.string.string_setting_ssr_manager)
                .setChecked(userSettingInfo.isSSRManager)
                .setClick { viewModel.toggleSSRManager() }
                .addTo(this)
        }
    }

    /**
     * Each reset is bound to a ViewModel method reference, and its outcome is reported by the
     * resetInfoAsync handler.
     */
    private fun permissionItems(userPermission: UserPermission): List<EpoxyModel<*>> {
        // The reset actions for nick, avatar and signature need the canSolveRio permission.
        // Without it the whole section, including its spacer, is dropped.
        if (!userPermission.canSolveRio) {
            return emptyList()
        }
        return listOf(
            ManageSpaceHighModel().setKey("0 space"),
            ManageMoreModel().setKey("0 reset nick").setInfo(StringUtils.getString(R.string.string_setting_reset_nick))
                .setClick(viewModel::resetNick),
            ManageSpaceLowModel().setKey("0 reset space avatar"),
            ManageMoreModel().setKey("0 reset avatar").setInfo(StringUtils.getString(R.string.string_setting_reset_avatar))
                .setClick(viewModel::resetAvatar),
            ManageSpaceLowModel().setKey("0 reset space signature"),
            ManageMoreModel().setKey("0 reset signature").setInfo(StringUtils.getString(R.string.string_setting_reset_signature))
                .setClick(viewModel::resetSignature),
        )
    }

    /**
     * The coroutine that renders the latest snapshot; kept so that the next emission can cancel
     * it.
     */
    private var bindJob: Job? = null

    private fun bindState(userPermission: UserPermission, userState: ManageUserUS) {
        // Cancelling first keeps an older snapshot from being rendered after a newer one.
        bindJob?.cancel()
        bindJob = viewLifecycleOwner.lifecycleScope.launch {
            // Models are rebuilt only while the view is resumed. Each new combined emission
            // cancels the previous coroutine, so only the latest snapshot is set.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A new list is built on every pass; Epoxy diffs it against the current models by
                // their ids.
                val itemList = mutableListOf<EpoxyModel<*>>()
                val infoAsync = userState.fetchInfoAsync
                // Invoking the Async gives its value or null; an error or no data yet shows the
                // status list.
                val userSetting = infoAsync()
                // The status list's retry action calls loadData, which refetches and so sends a
                // new emission through the combined flow.
                if (infoAsync is Fail<*> || userSetting == null) {
                    itemList += infoAsync.buildNormalFullStatusList({ viewModel.loadData() })
                } else {
                    // Order of sections on screen: profile, resets, settings, bans, version, SSR.
                    itemList.addAll(userInfoItems(userSetting)) // 用户个人信息
                    itemList.addAll(permissionItems(userPermission)) // 管理员重置
                    itemList.addAll(settingItems(userSetting)) // 设置相关
                    itemList.addAll(banItems(userPermission, userSetting)) // 用户管理
                    // The version and SSR sections use distinct spacer ids. Epoxy requires
                    // unique ids among models in one list, so renaming one of them matters when
                    // both sections render.
                    itemList.addAll(userVersionItems(userSetting)) // 用户的App版本
                    itemList.addAll(ssrItems(userPermission, userSetting))
                }
                // Replaces the whole RecyclerView content with this snapshot's models.
                viewBinding.rvManageUser.setModels(itemList)
            }
        }
    }

}
