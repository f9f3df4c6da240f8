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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import manageitem.RvItemManageMoreModel_
import manageitem.RvItemManageSpaceHighModel_
import manageitem.RvItemManageSpaceLowModel_
import manageitem.RvItemManageSwitchModel_
import manageuseritem.RvItemManageUserInfoModel_
import manageuseritem.RvItemManageUserVersionModel_
import app.nav.WelteTecNavigator
import app.nav.ReportNavigator
import user.UserPermission
import popup.PopupDialog
import user.manage.state.ManageUserState
import userinfo.UserInfoVM
import app.usersetting.UserSettingInfo

/**
 * 管理工具中的用户详情
 */
class ManageUserFragment : BaseBindingFrag<FragmentManageUserBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_manage_user

    private val viewModel: ManageUserVM by fragmentViewModel()

    private val userViewModel: UserInfoVM by fragmentViewModel()
    private val args: ManageUserArgs by args()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With uniqueOnly each result is delivered once, so a toast does not replay after rotation
        // or when returning to the page. On a ban failure the user info is reset so the displayed
        // ban state matches the server again. On success, reloading picks up the new ban text.
        viewModel.onAsync(
            asyncProp = ManageUserState::postBanAsync,
            deliveryMode = uniqueOnly(),
            onFail = {
                viewModel.resetUserInfo()
                ErrorHandler.handle(it, this@ManageUserFragment, R.string.string_common_save_failed)
            },
            onSuccess = {
                ToastUtils.u(R.string.string_common_save_success)
                viewModel.loadData()
            },
        )
        viewModel.onAsync(
            asyncProp = ManageUserState::deletePostsAsync,
            deliveryMode = uniqueOnly(),
            onFail = {
                ErrorHandler.handle(it, this@ManageUserFragment, R.string.string_common_save_failed)
            },
            onSuccess = {
                ToastUtils.u(R.string.string_common_save_success)
            },
        )

        viewModel.onAsync(
            asyncProp = ManageUserState::resetInfoAsync,
            deliveryMode = uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this@ManageUserFragment) },
            onSuccess = { ToastUtils.u(R.string.string_setting_reset_success) },
        )

        // After a successful cull the page closes, because the managed user is no longer part of
        // the target.
        viewModel.onAsync(
            asyncProp = ManageUserState::cullUserAsync,
            deliveryMode = uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this@ManageUserFragment, R.string.string_manage_user_cull_fail) },
            onSuccess = {
                ToastUtils.u(R.string.string_manage_user_cull_success)
                popBackStack()
            },
        )

        // The toggles and ban-list changes do not update local state themselves, so a reload is
        // needed after success to show the new checked value.
        viewModel.onAsync(
            asyncProp = ManageUserState::toggleGroupManagerAsync,
            deliveryMode = uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this@ManageUserFragment) },
            onSuccess = { viewModel.loadData() },
        )

        viewModel.onAsync(
            asyncProp = ManageUserState::toggleSSRManagerAsync,
            deliveryMode = uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this@ManageUserFragment) },
            onSuccess = { viewModel.loadData() },
        )

        viewModel.onAsync(
            asyncProp = ManageUserState::changeBanListAsync,
            deliveryMode = uniqueOnly(),
            onFail = { ErrorHandler.handle(it, this@ManageUserFragment) },
            onSuccess = { viewModel.loadData() },
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the page comes back, for example after returning from the profile or
        // report page, so edits made elsewhere are shown.
        viewModel.loadData() // 刷新数据
    }

    override fun invalidate() {}

    override val viewBinding: FragmentManageUserBinding by FragmentViewBindingDelegate(FragmentManageUserBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.tvCommonTopBarTitle.setText(R.string.string_setting_user_title)

        // Every change in either the user permissions or the manage state re-renders the whole
        // list. Both flows must emit once before anything is shown.
        userViewModel.state.combine(viewModel.stateFlow) { userPermission, settingState ->
            bindState(userPermission, settingState)
        }.collectIn(viewLifecycleOwner)
    }

    /**
     * Inline with crossinline means the chosen duration in whole units from the dialog is passed
     * straight to the given view model action. The lambda cannot return out of this method.
     */
    private inline fun showDurationDialog(crossinline block: (Int) -> Unit) {
        val dialog = ManageUserDurationDialog(this) {
            block(it)
        }
        PopupDialog.Builder(context).asCustom(true)
            .dialog(dialog)
            .show()
    }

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

    private fun showDeletePostsDialog() {
        val dialog = ManageUserDeleteDialog(this, viewModel::deletePosts)
        PopupDialog.Builder(context).asCustom(true)
            .dialog(dialog)
            .show()
    }

    /**
     * Opens the profile of the user bound to the clicked row, taken from the model rather than
     * from args.
     */
    private fun onUserInfoClick(model: RvItemManageUserInfoModel_) {
        WelteTecNavigator.open(model.binding().userId)
    }

    // 个人信息
    private fun userInfoItems(userSettingInfo: UserSettingInfo): List<RvItemManageUserInfoModel_> {
        return listOf(
            RvItemManageUserInfoModel_()
                .id(userSettingInfo.userInfo.userId)
                .userInfo(userSettingInfo.userInfo)
                .onClick { model, _, _, _ -> onUserInfoClick(model) }
        )
    }

    // 设置相关
    private fun settingItems(userSettingInfo: UserSettingInfo): List<EpoxyModel<*>> {
        return listOf(
            RvItemManageSpaceHighModel_().id("2 space"),
            RvItemManageSwitchModel_().id("2 ban list")
                .title(R.string.string_setting_ban_list)
                .checked(userSettingInfo.isInBanList)
                .onToggle { viewModel.toggleInBanList() },
            RvItemManageSpaceLowModel_().id("2 ban list space"),
            RvItemManageMoreModel_().title(R.string.string_setting_report).id("2 report")
                .click { toReport() },
        )
    }

    /**
     * Launched in the fragment lifecycle scope, so the navigation call is cancelled if the
     * fragment is destroyed first.
     */
    private fun toReport() {
        lifecycleScope.launch {
            val userId = args.userId
            ReportNavigator.open(ReportArgs.User(userId))
        }
    }

    // 用户管理相关
    private fun banItems(userPermission: UserPermission, userSettingInfo: UserSettingInfo): List<EpoxyModel<*>> {
        val list = mutableListOf<EpoxyModel<*>>()

        if (userPermission.canBanChat) {
            // Builds a title of the action name plus, while the ban is active, a colored status
            // suffix. The same pattern repeats for each ban type.
            val builder = SpanUtils.o(null).a(StringUtils.getString(R.string.string_setting_ban_chat))
            if (userSettingInfo.isBanChat) {
                builder.a(StringUtils.getString(R.string.string_setting_ban_chat_ing))
                    .i(ColorUtils.getColor(R.color.colorFFEE686B))
            }
            val model = RvItemManageMoreModel_().id("4 ban chat")
                .title(builder.d())
                .click { banChat() }
            model.addTo(list)
        }

        if (userPermission.canBanPosts) {
            val builder = SpanUtils.o(null).a(StringUtils.getString(R.string.string_setting_ban_posts))
            if (userSettingInfo.isBanPosts) {
                builder.a(StringUtils.getString(R.string.string_setting_ban_posts_ing))
                    .i(ColorUtils.getColor(R.color.colorFFEE686B))
            }
            val model = RvItemManageMoreModel_().id("4 ban posts")
                .title(builder.d())
                .click { banPosts() }
            model.addTo(list)
        }

        if (userPermission.canBanDload) {
            val builder = SpanUtils.o(null).a(StringUtils.getString(R.string.string_setting_ban_download))
            if (userSettingInfo.isBanDownload) {
                builder.a(StringUtils.getString(R.string.string_setting_ban_download_ing))
                    .i(ColorUtils.getColor(R.color.colorFFEE686B))
            }
            val model = RvItemManageMoreModel_().id("4 ban download")
                .title(builder.d())
                .click { banDownload() }
            model.addTo(list)
        }

        if (userPermission.canBanUload) {
            val builder = SpanUtils.o(null).a(StringUtils.getString(R.string.string_setting_ban_upload))
            if (userSettingInfo.isBanUpload) {
                builder.a(StringUtils.getString(R.string.string_setting_ban_upload_ing))
                    .i(ColorUtils.getColor(R.color.colorFFEE686B))
            }
            val model = RvItemManageMoreModel_().id("4 ban upload")
                .title(builder.d())
                .click { banUpload() }
            model.addTo(list)
        }

        if (userPermission.canDeletePosts) {
            val model = RvItemManageMoreModel_().id("4 delete posts")
                .title(R.string.string_setting_delete_posts)
                .click { showDeletePostsDialog() }
            model.addTo(list)
        }

        // Inserts a spacer before every ban item: high spacer before the first, low spacers after.
        // The index in the low spacer's id keeps ids distinct. Example: three permitted actions
        // give [high, chat, low"1", posts, low"2", download]. An empty list stays empty, so no
        // stray spacer appears when the user has no ban rights.
        return list.flatMapIndexed { index, epoxyModel ->
            listOf(
                if (index == 0) RvItemManageSpaceHighModel_().id("4 space") else
                    RvItemManageSpaceLowModel_().id("4 space", index.toString()),
                epoxyModel,
            )
        }
    }

    // 用户版本
    private fun userVersionItems(userSettingInfo: UserSettingInfo): List<EpoxyModel<*>> {
        return mutableListOf<EpoxyModel<*>>().apply {
            RvItemManageSpaceHighModel_().id("6 space").addTo(this)
            RvItemManageUserVersionModel_().id("user version")
                .appVersion(userSettingInfo.appVersion)
                .addTo(this)
        }
    }

    // 设置相关
    private fun ssrItems(userPermission: UserPermission, userSettingInfo: UserSettingInfo): List<EpoxyModel<*>> {
        // The SSR section shows only when the permission allows record verification. The switch
        // reflects canSetGroupManager.
        if (!userPermission.canVerifyRecord) {
            return emptyList()
        }
        return mutableListOf<EpoxyModel<*>>().apply {
            RvItemManageSpaceHighModel_().id("6 space").addTo(this)
            RvItemManageSwitchModel_().id("6 ssr manager")
                .title(R.string.string_setting_ssr_manager)
                .checked(userSettingInfo.canSetGroupManager)
                .onToggle { viewModel.toggleSSRManager() }
                .addTo(this)
        }
    }

    private fun permissionItems(userPermission: UserPermission): List<EpoxyModel<*>> {
        // The reset actions for nick, avatar and signature need the canSolveRio permission.
        // Without it the whole section, including its spacer, is dropped.
        if (!userPermission.canSolveRio) {
            return emptyList()
        }
        return listOf(
            RvItemManageSpaceHighModel_().id("0 space"),
            RvItemManageMoreModel_().id("0 reset nick").title(StringUtils.getString(R.string.string_setting_reset_nick))
                .click(viewModel::resetNick),
            RvItemManageSpaceLowModel_().id("0 reset space avatar"),
            RvItemManageMoreModel_().id("0 reset avatar").title(StringUtils.getString(R.string.string_setting_reset_avatar))
                .click(viewModel::resetAvatar),
            RvItemManageSpaceLowModel_().id("0 reset space signature"),
            RvItemManageMoreModel_().id("0 reset signature").title(StringUtils.getString(R.string.string_setting_reset_signature))
                .click(viewModel::resetSignature),
        )
    }

    private fun bindState(userPermission: UserPermission, userState: ManageUserState) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Models are rebuilt only while the view is resumed. Each new combined emission
            // launches another coroutine that sets its own snapshot, so the latest launch is not
            // guaranteed to win while several are resumed together.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val itemList = mutableListOf<EpoxyModel<*>>()
                val infoAsync = userState.infoAsync
                val userSetting = infoAsync()
                // A failed load or a missing value (loading or not yet started) shows the shared
                // status list, whose retry reloads data. Only a present value builds the real
                // sections.
                if (infoAsync is Fail || userSetting == null) {
                    itemList += buildNormalFullStatusList(infoAsync) { viewModel.loadData() }
                } else {
                    // Section order here fixes the on-screen order: info, resets, settings, ban
                    // actions, version, SSR.
                    itemList.addAll(userInfoItems(userSetting)) // 用户个人信息
                    itemList.addAll(permissionItems(userPermission)) // 管理员重置
                    itemList.addAll(settingItems(userSetting)) // 设置相关
                    itemList.addAll(banItems(userPermission, userSetting)) // 用户管理
                    // The version and SSR sections both use the id "6 space". Epoxy requires
                    // unique ids among models in one list, so renaming one of them matters when
                    // both sections render.
                    itemList.addAll(userVersionItems(userSetting)) // 用户的App版本
                    itemList.addAll(ssrItems(userPermission, userSetting))
                }
                viewBinding.rvManageUser.setModels(itemList)
            }
        }
    }

}
