/*
 * Turns a click on an app's install-status button into the matching action: launching the
 * installed app, opening a detail page, pausing or resuming a download, ignoring an interrupted
 * package, starting installation, or starting a download. Downloads run in two stages:
 * reportInstallStart subscribes to fetchDownTypeState and asks the view model for the download
 * type. The result then leads to a toast, a times dialog, or handleDownloadAction. That step
 * either fetches download info, observed through fetchDownInfoState, or shows a request tip dialog
 * that ends in requestDownload. Each observer is launched before its view-model request and is
 * gated by the shared loading controller's canObserve check for a string id.
 */
package apk.status.click

import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import android.Manifest
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.MavericksView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import app.download5.ApkTimesInfo
import app.download5.DloadState
import game.hero.common.entity.value.apk.ApkId
import game.hero.data.entity.apk.ApkUniqueId
import game.hero.data.entity.dload.ApkDloadInfo
import game.hero.lib.installer.InstallActivity
import game.hero.lib.installer.R as InstallerR
import game.hero.ui.element.compose.base.activity.BaseActivity
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.dialog.down_times.DownloadTimesDialog
import game.hero.ui.element.traditional.page.dialog.request_down.RequestDownTipDialog
import app.common2.AppLauncher
import app.common2.ErrorHandler
import app.download.InstallState
import kotlinx.coroutines.Dispatchers
import java.io.File
import kotlinx.coroutines.launch
import app.nav.IxreRixNavigator
import app.nav.BeltaLixWebNavigator
import com.lxj.xpopup.XPopup
import ui.apkstatus2.ApkBtnStatusViewModel
import ui.apkstatus2.ApkShowUS

/**
 * Holds its collaborators as lambdas; viewModelBlock is called again at every use, and
 * continueDloadBlock receives the ApkId just before a direct download-info fetch or a download
 * request.
 */
class ApkStatusClickUseCase(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val mavericksView: MavericksView,
    private val loadingDialogUseCaseBlock: () -> LoadingDialogController,
    private val continueDloadBlock: (ApkId) -> Unit,
    private val viewModelBlock: () -> ApkBtnStatusViewModel,
) {
    /**
     * Lazy, so the controller is built on first use and then shared by every observer registration
     * of this instance.
     */
    private val loadingDialogUseCase by lazy {
        loadingDialogUseCaseBlock()
    }

    /**
     * 监听请求下载的结果，失败时提示
     */
    private fun observeRequestDownloadInfo() {
        // Registered under the id "observeRequestDownloadInfo", mapping state through
        // requestDownState; success does nothing, and a failure goes to ErrorHandler with the
        // fetch-down-info-failed message as fallback. onContinueDownload calls this before
        // requestDownload.
        loadingDialogUseCase.start(
            id = "observeRequestDownloadInfo",
            viewModel = viewModelBlock(),
            asyncMapper = ApkShowUS::requestDownState,
            successBlock = { },
            failedBlock = { e ->
                ErrorHandler.handle(
                    throwable = e,
                    context = context,
                    defaultMessageRes = R.string.string_common_fetch_down_info_failed,
                )
            }
        )
    }

    /**
     * Both factories pass one object as context, lifecycle owner and MavericksView, so every
     * coroutine and subscription is tied to that screen.
     */
    companion object {
        /** 构造实例：基于Fragment */
        fun <Frag> createForFragment(
            fragment: Frag,
            continueDloadBlock: (ApkId) -> Unit = {},
            viewModelBlock: () -> ApkBtnStatusViewModel,
        ): ApkStatusClickUseCase where Frag : Fragment, Frag : MavericksView {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // the factory must be called after attachment.
            val context = fragment.requireContext()
            // The fragment itself, not its view lifecycle owner, is the lifecycle owner, so
            // coroutines launched here last until the fragment is destroyed.
            return ApkStatusClickUseCase(
                context = context,
                lifecycleOwner = fragment,
                mavericksView = fragment,
                loadingDialogUseCaseBlock = { LoadingDialogController(fragment) },
                continueDloadBlock = continueDloadBlock,
                viewModelBlock = viewModelBlock,
            )
        }

        /** 构造实例：基于Activity */
        fun createForActivity(
            activity: BaseActivity,
            continueDloadBlock: (ApkId) -> Unit = {},
            viewModelBlock: () -> ApkBtnStatusViewModel,
        ): ApkStatusClickUseCase {
            return ApkStatusClickUseCase(
                context = activity,
                lifecycleOwner = activity,
                mavericksView = activity,
                loadingDialogUseCaseBlock = { LoadingDialogController(activity) },
                continueDloadBlock = continueDloadBlock,
                viewModelBlock = viewModelBlock,
            )
        }
    }

    /**
     * 按钮状态点击统一处理
     * [startUload]仅在允许上传时调用
     */
    fun handleButtonStatus(
        status: InstallState,
        albumId: String? = null,
        groupId: String? = null,
        startUload: (InstallState.Interrupted.Unloadable) -> Unit,
    ) {
        // Several states share a handler. For example, Downloading goes to handleDownloadProgress
        // and pauses, while Paused or Failed resume there. Aborted and Suspended call ignoreApk,
        // and Transferring calls ignorePackage. Idle, Extracting, the Queued states and Cleared do
        // nothing.
        when (status) {
            // 直接打开
            is InstallState.Done.Launch -> {
                handleOpenAction(status)
            }
            // 请求下载
            is InstallState.InProgress.Downloadable -> {
                handleRequestDown(
                    showStatus = status,
                    albumId = albumId,
                    groupId = groupId,
                )
            }
            // 上传
            is InstallState.Interrupted.Unloadable -> {
                // startUload runs only when the view model's gate allows it; otherwise only a
                // toast appears.
                runIfUploadAllowed(status, startUload)
            }
            is InstallState.InProgress.Downloading,
            is InstallState.InProgress.Paused,
            is InstallState.InProgress.Failed,
                -> {
                handleDownloadProgress(status)
            }
            is InstallState.InProgress.ExtractFailed -> {
                handleUpdateStatus(status)
            }
            // 开始安装
            is InstallState.InProgress.Installing -> {
                startInstallFlow(status)
            }
            is InstallState.Interrupted.Transferring,
            is InstallState.Interrupted.Suspended,
            is InstallState.Interrupted.Aborted,
                -> {
                handleButtonClick(status)
            }
            // 打开详情
            is InstallState.Done.Detail -> {
                // The album and group ids are forwarded unchanged, and may be null.
                IxreRixNavigator.openDetail(
                    apkId = status.apkId,
                    albumId = albumId,
                    groupId = groupId,
                )
            }
            // 无需处理的状态
            InstallState.Idle,
            is InstallState.InProgress.Extracting,
            is InstallState.Queued.Waiting,
            is InstallState.Queued.Errored,
            is InstallState.Queued.Running,
            -> {
            }
            // Cleared is also a no-op.
            InstallState.Interrupted.Cleared -> {
            }
        }
    }

    /**
     * 允许上传时执行[block]，否则提示禁止上传
     */
    private fun runIfUploadAllowed(
        status: InstallState.Interrupted.Unloadable,
        block: (InstallState.Interrupted.Unloadable) -> Unit,
    ) {
        // The gate is isAutoDownloadEnabled. Because apply is inline, the return leaves
        // runIfUploadAllowed itself, so block is skipped after the ban toast.
        viewModelBlock().apply {
            if (!isAutoDownloadEnabled()) {
                ToastUtils.showShort(R.string.string_common_ban_upload)
                return
            }
        }
        block.invoke(status)
    }

    /**
     * 请求下载：获取下载方式
     */
    fun handleRequestDown(
        showStatus: InstallState,
        albumId: String?,
        groupId: String?,
    ) {
        // Only Downloadable starts the download-type flow; any other state passed in is ignored.
        when (showStatus) {
            is InstallState.InProgress.Downloadable -> {
                reportInstallStart(
                    apkId = showStatus.apkId,
                    albumId = albumId,
                    groupId = groupId,
                )
            }

            else -> {
            }
        }
    }

    /**
     * 按apkId获取下载方式
     */
    fun reportInstallStartById(
        apkId: String,
        albumId: String?,
        groupId: String?,
    ) {
        // Same flow as handleRequestDown, but from a bare apk id string and with no state check.
        reportInstallStart(
            apkId = apkId,
            albumId = albumId,
            groupId = groupId,
        )
    }

    /**
     * 处理展示状态：安装、打开、解压失败
     */
    fun handleShowStatus(showStatus: InstallState) {
        // A subset of handleButtonStatus covering install, open and extract-failed only; other
        // states are ignored.
        when (showStatus) {
            // 开始安装
            is InstallState.InProgress.Installing -> {
                startInstallFlow(showStatus)
            }
            // 直接打开
            is InstallState.Done.Launch -> {
                handleOpenAction(showStatus)
            }
            // 解压失败
            is InstallState.InProgress.ExtractFailed -> {
                handleUpdateStatus(showStatus)
            }
            else -> {}
        }
    }

    /**
     * 下载过程中的点击处理
     */
    fun handleDownloadProgress(showStatus: InstallState) {
        // Queued.Running and Queued.Errored are explicit no-ops. Downloading pauses, while Failed
        // and Paused both resume by package name.
        when (showStatus) {
            // 下载中
            is InstallState.InProgress.Downloading -> {
                viewModelBlock().apply {
                    pauseDownload(showStatus.pkgName)
                }
            }
            is InstallState.Queued.Running -> {}
            // 下载失败
            is InstallState.InProgress.Failed -> {
                viewModelBlock().apply {
                    resumeDownload(showStatus.pkgName)
                }
            }
            is InstallState.Queued.Errored -> {}
            // 下载暂停
            is InstallState.InProgress.Paused -> {
                viewModelBlock().apply {
                    resumeDownload(showStatus.pkgName)
                }
            }

            else -> {}
        }
    }

    /**
     * 解压失败的处理
     */
    private fun handleUpdateStatus(showStatus: InstallState) {
        // An extract-failed click calls markInstalled for the package rather than retrying
        // extraction.
        when (showStatus) {
            // 解压失败
            is InstallState.InProgress.ExtractFailed -> {
                viewModelBlock().apply {
                    markInstalled(showStatus.pkgName)
                }
            }

            else -> {}
        }
    }

    /**
     * 安装：读取已存在的最小apk的信息，版本与记录不符时上报；
     * 含obb时先申请存储权限再安装
     */
    fun startInstallFlow(showStatus: InstallState) {
        // Any state other than Installing returns without launching anything.
        if (showStatus !is InstallState.InProgress.Installing) return
        // Runs in the owner's lifecycleScope, whose dispatcher is the main thread. The file checks
        // and APK parsing below therefore run there, and the work is cancelled when the owner is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            // 参数
            val apkId = showStatus.apkId
            val pkgName = showStatus.pkgName
            val versionCode = showStatus.versionCode
            val versionName = showStatus.versionName
            val name = showStatus.label
            // Paths of the downloaded files for this package; the whole list is later handed to
            // InstallActivity.
            val list = viewModelBlock().getDownloadFileList(pkgName)
            // Picks the smallest file that exists on disk. For example, with base.apk at 50 MB,
            // split.apk at 2 MB and a missing path, split.apk is chosen. If no file exists, minApk
            // and info are null.
            val minApk = list.map { File(it) }
                .filter { it.exists() }
                .minByOrNull { it.length() }
            // AppUtils.getApkInfo parses the archive and can return null, which skips the version
            // check below.
            val info = minApk?.let { AppUtils.getApkInfo(it) }
            val ver = info?.versionName
            // The comparison happens only when both the parsed info and its versionName are
            // present.
            if (info != null && ver != null) {
                val long = versionCode
                val verName = versionName

                // The parsed version code is widened to Long to compare with the recorded one. For
                // example, recorded 120/"1.2.0" against file 121/"1.2.0" reports both pairs. The
                // report does not stop installation.
                val ttlApk = info.versionCode.toLong()
                val ttlVer = ver
                if (ttlApk != long || ttlVer != verName) {
                    viewModelBlock().apply {
                        reportApkVersionError(
                            apkId,
                            long,
                            verName,
                            ttlApk,
                            ttlVer,
                        )
                    }
                }
            }
            // A local function so it can be passed as ::action to the permission result. It
            // prefers values parsed from the file and falls back to the state's values.
            fun action() {
                val app = Utils.getApp()
                InstallActivity.launch(
                    app,
                    apkId,
                    info?.name ?: name,
                    info?.packageName ?: pkgName,
                    info?.versionCode?.toLong() ?: versionCode,
                    info?.versionName ?: versionName,
                    list
                )
            }
            // 含obb文件时需要存储权限
            val isContain = list.any { it.contains("obb") }
            // Checks each path for the substring "obb" anywhere, including in directory names.
            if (isContain) {
                val permissions = mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // PermissionX wiring: the explain callback shows the reason dialog, the forward
                // callback shows the go-to-settings dialog, and the result only runs action when
                // everything is granted.
                PermissionX.init(context as FragmentActivity)
                    .permissions(permissions)
                    .onExplainRequestReason { c, deniedList ->
                        showStoragePermissionDialog(c, deniedList)
                    }.onForwardToSettings { d1, deniedList ->
                        showForwardPermissionDialog(d1, deniedList)
                    }.request { allGranted, grantedList, deniedList ->
                        onPermissionResult(::action, allGranted, grantedList, deniedList)
                    }
                // Returns so action does not also run right away; in this branch only the
                // permission result triggers installation.
                return@launch
            }
            // With no obb files, installation launches with no permission request.
            action()
        }
    }

    /**
     * 存储权限说明弹窗
     */
    private fun showStoragePermissionDialog(c: ExplainScope, deniedList: List<String>) {
        // All three strings come from the installer module's resources and are passed in the order
        // tip, positive button, negative button.
        val tip = StringUtils.getString(InstallerR.string.install_dialog_tip_permission_storage)
        val noTip = StringUtils.getString(InstallerR.string.install_dialog_btn_permission_refuse)
        val yesTip = StringUtils.getString(InstallerR.string.install_dialog_btn_permission_agree)
        c.showRequestReasonDialog(
            deniedList,
            tip,
            yesTip,
            noTip
        )
    }

    /**
     * 引导去设置开启权限的弹窗
     */
    private fun showForwardPermissionDialog(
        d: ForwardScope,
        deniedList: List<String>
    ) {
        // Same layout as the explain dialog, but with the forward-to-settings tip text.
        val tip = StringUtils.getString(InstallerR.string.install_dialog_tip_permission_forward)
        val noTip = StringUtils.getString(InstallerR.string.install_dialog_btn_permission_refuse)
        val yesTip = StringUtils.getString(InstallerR.string.install_dialog_btn_permission_agree)
        d.showForwardToSettingsDialog(
            deniedList,
            tip,
            yesTip,
            noTip
        )
    }

    /**
     * 权限全部授予时执行[action]
     */
    private fun onPermissionResult(
        action: () -> Unit,
        granted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>,
    ) {
        // On any denial, nothing happens and no message is shown; the lists are not used.
        if (!granted) {
            return
        }
        action()
    }

    /**
     * 安装完成：打开应用
     */
    fun handleOpenAction(showStatus: InstallState) {
        when (showStatus) {
            is InstallState.Done.Launch -> {
                // Launches the installed app by package name; any other state is ignored.
                AppLauncher.launch(showStatus.pkgName)
            }

            else -> {}
        }
    }

    /**
     * 获取下载信息
     */
    private fun reportDownloadStart(
        apkId: String,
        albumId: String?,
        groupId: String?,
    ) {
        // The info subscription is launched first, then fetchDownInfo is requested with the same
        // apk, album and group ids.
        observeFetchDownInfo()
        viewModelBlock().apply {
            fetchDownInfo(
                apkId,
                albumId,
                groupId,
            )
        }
    }

    /**
     * 获取下载方式
     */
    private fun reportInstallStart(
        apkId: String,
        albumId: String?,
        groupId: String?,
    ) {
        // Same order as reportDownloadStart, but for the download type, whose result is handled in
        // observeFetchDownType.
        observeFetchDownType()
        viewModelBlock().apply {
            fetchDownType(
                apkId,
                albumId,
                groupId,
            )
        }
    }

    /**
     * 中断状态的点击处理
     */
    fun handleButtonClick(
        btnStatus: InstallState
    ) {
        // Transferring calls ignorePackage, while Aborted and Suspended both call ignoreApk; other
        // states are ignored.
        when (btnStatus) {
            is InstallState.Interrupted.Transferring -> {
                viewModelBlock().apply {
                    ignorePackage(btnStatus.pkgName)
                }
            }

            is InstallState.Interrupted.Aborted -> {
                viewModelBlock().apply {
                    ignoreApk(btnStatus.pkgName)
                }
            }

            is InstallState.Interrupted.Suspended -> {
                viewModelBlock().apply {
                    ignoreApk(btnStatus.pkgName)
                }
            }

            else -> {}
        }
    }

    /**
     * 请求下载的提示弹窗，确认后继续下载
     */
    fun showRequestDownTip(
        uniqueId: ApkUniqueId,
        label: String,
        iconUrl: String,
        pkgName: String,
        versionCode: Long,
        versionName: String,
        hasStocker: Boolean,
        albumId: String?
    ) {
        // The dialog's confirm callback runs onContinueDownload with the same arguments.
        // updateTipText picks the text from hasStocker before the popup is shown.
        RequestDownTipDialog(context = context) {
            onContinueDownload(
                uniqueId = uniqueId,
                label = label,
                iconUrl = iconUrl,
                pkgName = pkgName,
                versionCode = versionCode,
                versionName = versionName,
                hasStocker = hasStocker,
                albumId = albumId
            )
        }.updateTipText(hasStocker)
            .showPopupWindow()
    }

    /**
     * 继续下载：发起请求下载
     */
    private fun onContinueDownload(
        uniqueId: ApkUniqueId,
        label: String,
        iconUrl: String,
        pkgName: String,
        versionCode: Long,
        versionName: String,
        hasStocker: Boolean,
        albumId: String?,
    ) {
        // Order: attach the request observer, notify continueDloadBlock, then call
        // requestDownload.
        observeRequestDownloadInfo()
        val apk_id = (uniqueId as? ApkUniqueId.Id)?.apkId ?: ""
        continueDloadBlock.invoke(ApkId(apk_id))
        viewModelBlock().requestDownload(
            uniqueId = uniqueId,
            label = label,
            iconUrl = iconUrl,
            pkgName = pkgName,
            versionCode = versionCode,
            versionName = versionName,
            hasStocker = hasStocker,
            albumId = albumId,
        )
    }

    /**
     * 按下载方式执行：直接下载或请求下载
     */
    private fun handleDownloadAction(status: DloadState) {
        // DirectDownload notifies continueDloadBlock and fetches download info using the album and
        // group ids carried by the state. RequestDownload wraps the apk id in ApkUniqueId.Id and
        // shows the tip dialog. Any other state does nothing.
        when (status) {
            is DloadState.DirectDownload -> {
                continueDloadBlock.invoke(ApkId(status.apkId))
                reportDownloadStart(
                    apkId = status.apkId,
                    albumId = status.albumId,
                    groupId = status.groupId,
                )
            }

            is DloadState.RequestDownload -> {
                val uniqueId = ApkUniqueId.Id(status.apkId)
                showRequestDownTip(
                    uniqueId = uniqueId,
                    label = status.label,
                    iconUrl = status.iconUrl,
                    pkgName = status.pkgName,
                    versionCode = status.versionCode,
                    versionName = status.versionName,
                    hasStocker = status.hasStocker,
                    albumId = status.albumId,
                )
            }

            else -> {
            }
        }
    }

    /**
     * 需要下载次数时先弹出次数弹窗，否则直接执行下载
     */
    private fun handleDownloadWithDialog(
        status: DloadState,
        needTimes: Boolean,
        timesInfo: ApkTimesInfo,
        shareUrl: String,
    ) {
        // When times are needed, the share button copies shareUrl to the clipboard and shows a
        // toast, and the download button continues to handleDownloadAction. The popup ignores
        // outside touches and back presses, and is destroyed when dismissed.
        if (needTimes) {
            val dialog = DownloadTimesDialog(
                context,
                shareClickBlock = {
                    val content = shareUrl
                    ClipboardUtils.copyText(content)
                    ToastUtils.showShort(R.string.string_common_copy_success)
                },
                downClickBlock = {
                    handleDownloadAction(status)
                },
            ).addShareInfo(timesInfo)
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        } else {
            // Without the times requirement, the download action runs immediately.
            handleDownloadAction(status)
        }
    }

    /**
     * 监听下载信息：首页跳转或保存下载信息，失败时提示
     */
    private fun observeFetchDownInfo() {
        // A coroutine is launched on Dispatchers.Main, so the subscription is attached
        // from that context.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // The subscription is skipped whenever the controller's canObserve returns false for
            // this id.
            if (!loadingDialogUseCase.canObserve("observeFetchDownInfo")) {
                return@launch
            }
            // onAsync is a MavericksView member extension, so with(mavericksView) brings it into
            // scope. uniqueOnly() stops a value that was already delivered from being delivered
            // again when the view resubscribes.
            with(mavericksView) { viewModelBlock().onAsync(
                ApkShowUS::fetchDownInfoState,
                uniqueOnly(),
                { e ->
                    ErrorHandler.handle(
                        throwable = e,
                        context = context,
                        defaultMessageRes = R.string.string_common_fetch_down_info_failed,
                    )
                },
                {
                    // Home opens through BeltaLixWebNavigator, ApkDloadUrl is saved through the
                    // view model, and other kinds are ignored.
                    when (it) {
                        is ApkDloadInfo.Home -> {
                            BeltaLixWebNavigator.open(it)
                        }

                        is ApkDloadInfo.ApkDloadUrl -> {
                            viewModelBlock().apply {
                                saveDownloadInfo(
                                    info = it,
                                )
                            }
                        }

                        else -> {}
                    }
                }
            ) }
        }
    }

    /**
     * 监听下载方式：不可下载、测试结束、停止下载时提示，其余进入下载
     */
    private fun observeFetchDownType() {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Same canObserve gate as observeFetchDownInfo, under this method's own id.
            if (!loadingDialogUseCase.canObserve("observeFetchDownType")) {
                return@launch
            }
            with(mavericksView) { viewModelBlock().onAsync(
                ApkShowUS::fetchDownTypeState,
                uniqueOnly(),
                { e ->
                    ErrorHandler.handle(
                        throwable = e,
                        context = context,
                        defaultMessageRes = R.string.string_common_fetch_down_info_failed,
                    )
                },
                {
                    // Idle, Pending and Failed each show their own toast and stop. DirectDownload
                    // and RequestDownload both go to handleDownloadWithDialog with their times
                    // flag, times info and share URL.
                    when (it) {
                        DloadState.Idle -> {
                            ToastUtils.showShort(R.string.string_common_cannot_download)
                        }

                        is DloadState.DirectDownload -> {
                            handleDownloadWithDialog(
                                status = it,
                                needTimes = it.needTimes,
                                timesInfo = it.timesInfo,
                                shareUrl = it.shareUrl,
                            )
                        }

                        DloadState.Pending -> {
                            ToastUtils.showShort(R.string.string_common_finish_test)
                        }

                        is DloadState.RequestDownload -> {
                            handleDownloadWithDialog(
                                status = it,
                                needTimes = it.needTimes,
                                timesInfo = it.timesInfo,
                                shareUrl = it.shareUrl,
                            )
                        }

                        DloadState.Failed -> {
                            ToastUtils.showShort(R.string.string_common_stop_download)
                        }
                    }
                }
            ) }
        }
    }
}
