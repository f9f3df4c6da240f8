/*
 * Shows an install dialog for one or more APK or XAPK files passed in the fragment arguments, and
 * drives every screen from one process-wide MutableStateFlow of InstallState. onCreate fills the
 * analytics payload, resets the flow to Hidden and runs updateInitState. That method checks the
 * inputs and the install permission on a background coroutine, then publishes InfoError, Failed or
 * an InfoShow summary. Once the view exists, observeState fades the dialog in, and renderState
 * redraws the title, text, progress bar and both buttons on every emission. onResume reads the
 * state again when the user comes back from system screens, turning a direct install into Done or
 * Idle and rechecking a permission failure.
 */
package game.hero.lib.installer

import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.apk.LocalApkApi
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.AppUtils
import device.miui.MiuiOptimizationChecker
import game.hero.lib.installer.databinding.FragmentInstallBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.lingala.zip4j.ZipFile
import org.koin.android.ext.android.inject
import report.Analytics
import app.report.ReportPayload

class InstallFragment : Fragment(R.layout.fragment_install) {

    /**
     * The flow lives in the companion, so every instance in the process reads and writes the same
     * object through stateFlow(). Its first value, Failed, is replaced by Hidden in each onCreate
     * before any rendering happens.
     */
    companion object {
        internal val initialStateFlow by lazy {
            MutableStateFlow<InstallState>(InstallState.Failed)
        }

        fun stateFlow(): MutableStateFlow<InstallState> {
            return initialStateFlow
        }
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView. Each method that touches views bails out
     * while it is null, so late coroutine emissions or animator ticks after the view is gone do
     * nothing.
     */
    private var binding: FragmentInstallBinding? = null

    /**
     * Injected through Koin and used only to call removeInstalledApk once the state reaches Done.
     */
    private val viewModel: LocalApkApi by inject()

    /**
     * Built from the application context, so the tracker does not hold on to this fragment's
     * activity.
     */
    private val installManager by lazy {
        Analytics.getInstance(requireContext().applicationContext)
    }

    /**
     * Missing arguments or a missing "fileList" key give an empty list, which updateInitState
     * reports as incomplete info.
     */
    private val apkFiles by lazy {
        arguments?.getStringArray("fileList")?.map { File(it) } ?: listOf()
    }

    private val apkId by lazy {
        arguments?.getString("apkId")
    }

    private val label by lazy {
        arguments?.getString("label")
    }

    private val pkgName by lazy {
        arguments?.getString("pkgName")
    }

    /**
     * Bundle.getLong yields 0 for a missing key, and the elvis covers absent arguments, so this is
     * 0 in both cases.
     */
    private val versionCode by lazy {
        arguments?.getLong("versionCode") ?: 0L
    }

    private val versionName by lazy {
        arguments?.getString("versionName") ?: ""
    }

    /**
     * One payload is shared by every track call, so a reason set by setReason stays on it for
     * later events.
     */
    private val installInfo by lazy {
        ReportPayload()
    }

    /**
     * Making the tapped button unclickable stops repeated taps while the roughly one-second
     * fade-out runs.
     */
    private fun disableAndDismiss(view: View) {
        view.isClickable = false
        animateDialogOut()
    }

    private fun cancelInstall(view: View) {
        disableAndDismiss(view)
        installManager.track("install_cancel", installInfo)
    }

    /**
     * The per-app unknown-sources screen exists only from Android O, so older versions return
     * without doing anything. The "package:" URI opens this app's own entry, and onResume rechecks
     * the permission when the user returns.
     */
    private fun openUnknownSourcesSettings() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        startActivity(
            Intent()
                .setData(Uri.parse("package:${context?.packageName}"))
                .setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
        )
    }

    /**
     * The title is first set from the label, and the dialog fades in before the first state is
     * drawn. The flow is collected in the view lifecycle's scope, so collection stops when the
     * view is destroyed and never outlives binding.
     */
    private fun observeState() {
        val binding = binding ?: return
        binding.tvInstallDialogTitle.text = label
        animateDialogIn()
        viewLifecycleOwner.lifecycleScope.launch {
            stateFlow().onEach {
                renderState(it)
            }.launchIn(this)
        }
    }

    private fun renderState(state: InstallState) {
        val binding = binding ?: return
        val isInstalling = state is InstallState.Installing
        binding.bgInstallDialogContent.setBackgroundResource(
            if (isInstalling) {
                R.drawable.bg_install_dialog_progress
            } else {
                R.drawable.bg_install_dialog_content
            }
        )
        // Only Failed swaps in the permission title. Every other state shows the app label.
        binding.tvInstallDialogTitle.text = when (state) {
            is InstallState.Failed -> StringUtils.getString(R.string.install_dialog_title_permission)

            else -> label
        }
        // Idle is the state reached after an unsuccessful direct install (see onResume), which is
        // why it shows the failed tip.
        binding.tvInstallDialogContent.text = when (state) {
            is InstallState.Installing -> StringUtils.getString(R.string.install_dialog_tip_installing)

            InstallState.Failed -> StringUtils.getString(R.string.install_dialog_tip_permission_install)

            InstallState.Done -> StringUtils.getString(R.string.install_dialog_tip_success)

            InstallState.Idle -> StringUtils.getString(R.string.install_dialog_tip_failed)

            is InstallState.InfoError -> StringUtils.getString(state.tipRes)

            is InstallState.InfoShow -> state.tip

            InstallState.Hidden -> ""
        }
        // InfoShow carries several newline-joined lines from updateInitState, so it is
        // left-aligned, and every other message is centred.
        binding.tvInstallDialogContent.gravity = when (state) {
            is InstallState.InfoShow -> Gravity.START
            else -> Gravity.CENTER
        }

        binding.pbInstallDialogProgress.visibility = if (isInstalling) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.btnInstallDialogButtonStart.visibility = if (isInstalling) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // InfoError hides the end button, so the start button gets the background meant for a lone
        // button.
        val isError = state is InstallState.InfoError
        binding.btnInstallDialogButtonStart.setBackgroundResource(
            if (isError) {
                R.drawable.bg_install_dialog_btn_only
            } else {
                R.drawable.bg_install_dialog_btn_start
            }
        )
        binding.btnInstallDialogButtonEnd.visibility = if (isInstalling || isError) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Listeners are reassigned on each render, so a button always acts on the latest state.
        // Hidden and Installing leave the previous labels and listeners in place.
        when (state) {
            InstallState.Hidden -> {}

            InstallState.Idle -> {
                binding.btnInstallDialogButtonStart.setText(R.string.install_dialog_btn_cancel)
                binding.btnInstallDialogButtonStart.setOnClickListener(::cancelInstall)
                binding.btnInstallDialogButtonEnd.setText(R.string.install_dialog_btn_retry)
                binding.btnInstallDialogButtonEnd.setOnClickListener {
                    startInstall()
                }
            }

            is InstallState.InfoError -> {
                binding.btnInstallDialogButtonStart.setText(R.string.install_dialog_btn_cancel)
                binding.btnInstallDialogButtonStart.setOnClickListener(::cancelInstall)
            }

            is InstallState.InfoShow -> {
                binding.btnInstallDialogButtonStart.setText(R.string.install_dialog_btn_cancel)
                binding.btnInstallDialogButtonStart.setOnClickListener(::cancelInstall)
                binding.btnInstallDialogButtonEnd.setText(R.string.install_dialog_btn_continue)
                binding.btnInstallDialogButtonEnd.setOnClickListener {
                    startInstall()
                }
            }

            is InstallState.Installing -> {}

            // Refusing reports "no permission" as the failure reason. Agreeing only opens
            // settings, and the state changes once onResume reruns updateInitState.
            InstallState.Failed -> {
                binding.btnInstallDialogButtonStart.setText(R.string.install_dialog_btn_permission_refuse)
                binding.btnInstallDialogButtonStart.setOnClickListener {
                    disableAndDismiss(it)
                    installInfo.setReason("no permission")
                    installManager.track("install_fail", installInfo)
                }
                binding.btnInstallDialogButtonEnd.setText(R.string.install_dialog_btn_permission_agree)
                binding.btnInstallDialogButtonEnd.setOnClickListener {
                    openUnknownSourcesSettings()
                }
            }

            // Open launches the app right away, then launches it again after the fade-out if it is
            // still not in the foreground, just before the activity finishes.
            InstallState.Done -> {
                binding.btnInstallDialogButtonStart.setText(R.string.install_dialog_btn_close)
                binding.btnInstallDialogButtonStart.setOnClickListener {
                    it.isClickable = false
                    animateDialogOut()
                }
                binding.btnInstallDialogButtonEnd.setText(R.string.install_dialog_btn_open)
                binding.btnInstallDialogButtonEnd.setOnClickListener {
                    it.isClickable = false
                    AppUtils.launchApp(pkgName)
                    animateDialogOut {
                        pkgName?.let {
                            if (!AppUtils.isAppForeground(it)) {
                                AppUtils.launchApp(pkgName)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun finishActivity() {
        activity?.finishAfterTransition()
    }

    /**
     * All six content views share one alpha, so they fade together while the outer background is
     * animated separately.
     */
    private fun applyAlpha(binding: FragmentInstallBinding, xFraction: Float) {
        binding.bgInstallDialogContent.alpha = xFraction
        binding.tvInstallDialogTitle.alpha = xFraction
        binding.tvInstallDialogContent.alpha = xFraction
        binding.pbInstallDialogProgress.alpha = xFraction
        binding.btnInstallDialogButtonStart.alpha = xFraction
        binding.btnInstallDialogButtonEnd.alpha = xFraction
    }

    /**
     * The background fades to opaque over 500 ms, then the content fades from 0 to 1 over the next
     * 500 ms. For example, halfway through the second phase every content view is at alpha 0.5.
     */
    private fun animateDialogIn() {
        val binding = binding ?: return
        binding.bgInstallDialog.animate()
            .setDuration(500)
            .alpha(1f)
            .start()
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val binding = this@InstallFragment.binding ?: return@addUpdateListener
                applyAlpha(binding, it.animatedValue as? Float ?: 0f)
            }
            startDelay = 500L
            duration = 500L
        }.start()
    }

    /**
     * The exit runs the entry in reverse: the content fades out during the first 500 ms, and the
     * background starts after a 500 ms delay. Only when the background reaches 0 do onEnd and the
     * activity finish run.
     */
    private fun animateDialogOut(onEnd: () -> Unit = {}) {
        val binding = binding ?: return
        binding.bgInstallDialog.animate()
            .setDuration(500)
            .setStartDelay(500)
            .alpha(0f)
            .withEndAction {
                onEnd()
                finishActivity()
            }
            .start()
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val binding = this@InstallFragment.binding ?: return@addUpdateListener
                applyAlpha(binding, it.animatedValue as? Float ?: 0f)
            }
            duration = 500L
        }.start()
    }

    /**
     * The installer runs on the Default dispatcher, and start_install is tracked as soon as the
     * coroutine is launched, not when installing ends. pkgName!! relies on pkgName being non-null,
     * which updateInitState checks before it publishes InfoShow.
     */
    private fun startInstall() {
        lifecycleScope.launch(Dispatchers.Default) {
            ApkInstaller().install(
                requireContext(),
                pkgName!!,
                apkFiles
            )
        }
        installManager.track("start_install", installInfo)
    }

    private fun updateInitState() {
        lifecycleScope.launch(Dispatchers.IO) {
            // More than one apk entry across the files (xapk archives are looked into)
            val multipleApk by lazy {
                // Because this is lazy and sits on the right side of &&, the archives are opened
                // only when the optimization check is true. The file names are read from each
                // XAPK's zip entries. For example, one .xapk holding base.apk and split.apk counts
                // 2 and gives true, while a single plain .apk counts 1 and gives false.
                buildList {
                    apkFiles.forEach {
                        if (it.extension == "xapk") {
                            addAll(ZipFile(it).fileHeaders.map { it.fileName })
                        } else {
                            add(it.name)
                        }
                    }
                }.count { it.endsWith("apk") } > 1
            }
            // The checks run in a fixed order: incomplete arguments or any missing file come
            // first, then the multiple-APK case, then the install permission. Each one that fails
            // publishes its state and stops, so only the first problem found is shown.
            if (apkFiles.isEmpty()
                || apkFiles.any { !it.exists() }
                || label == null
                || pkgName == null
            ) {
                installInfo.setReason("安装信息不完整")
                installManager.track("install_fail", installInfo)
                stateFlow().value = InstallState.InfoError(R.string.install_dialog_tip_incomplete)
                return@launch
            }
            // Both early failures track install_fail with a reason before publishing InfoError, so
            // the only exit left is the cancel button.
            if (MiuiOptimizationChecker.isMiuiOptimizationEnabled() && multipleApk) {
                installInfo.setReason("miui优化已开启")
                installManager.track("install_fail", installInfo)
                stateFlow().value =
                    InstallState.InfoError(R.string.install_dialog_tip_multiple_apk_miui)
                return@launch
            }
            // From Android O the app must be allowed to request package installs. Without that
            // permission the state becomes Failed, which renders the permission prompt.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (context?.packageManager?.canRequestPackageInstalls() != true) {
                    stateFlow().value = InstallState.Failed
                    return@launch
                }
            }
            // A state whose code is above Failed's is left as it is, so a rerun from onResume does
            // not overwrite it with the info summary.
            if (stateFlow().value.code > InstallState.Failed.code) {
                return@launch
            }
            // Version lines come only from the first plain .apk file, read with
            // getPackageArchiveInfo. If there is no such file, or it cannot be parsed, the tip
            // contains only the size line.
            val tip = buildList {
                val apk = apkFiles.firstOrNull { it.extension == "apk" }
                if (apk != null) {
                    val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        context?.packageManager?.getPackageArchiveInfo(
                            apk.absolutePath, PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong())
                        )
                    } else {
                        context?.packageManager?.getPackageArchiveInfo(
                            apk.absolutePath, PackageManager.GET_ACTIVITIES
                        )
                    }
                    if (packageInfo != null) {
                        add(
                            StringUtils.getString(R.string.install_dialog_tip_info_format_ver_code,
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    packageInfo.longVersionCode
                                } else {
                                    packageInfo.versionCode.toLong()
                                }
                            )
                        )
                        add(
                            StringUtils.getString(R.string.install_dialog_tip_info_format_ver_name,
                                packageInfo.versionName
                            )
                        )
                    }
                }
                // The size is the sum of the lengths of all files. Up to 1024 bytes it is shown in
                // bytes. Otherwise it is shown in whole KB while bytes divided by 1024 is at most
                // 1024, and in whole MB after that. For example, 1536 bytes gives "1kb", and
                // 5,000,000 bytes gives 4882 KB, over 1024, so "4mb".
                var apkFileSize = 0L
                apkFiles.forEach {
                    apkFileSize += it.length()
                }
                val kb = 1024L
                val mb = kb * kb
                val apkSizeText = if (apkFileSize <= kb) {
                    "${apkFileSize}b"
                } else if (apkFileSize / kb <= kb) {
                    "${apkFileSize / kb}kb"
                } else {
                    "${apkFileSize / mb}mb"
                }
                add(StringUtils.getString(R.string.install_dialog_tip_info_format_size, apkSizeText))
            }.joinToString("\n")
            stateFlow().value = InstallState.InfoShow(tip)
        }
    }

    /**
     * The payload is filled before any tracking can happen, because every later track call reuses
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installInfo
            .setApkId(apkId)
            .setAppName(label)
            .setPackageName(pkgName)
            .setApkVersionCode(versionCode)
            .setApkVersion(versionName)
            .setList(apkFiles.map { it.absolutePath })
        // Swallow back presses while the dialog is shown
        activity?.onBackPressedDispatcher?.addCallback(this) { }
        // Resetting the shared flow to Hidden clears a state left by an earlier instance, so the
        // Failed check in onResume and the code check in updateInitState start from a known value.
        stateFlow().value = InstallState.Hidden
        // This collector uses the fragment's lifecycleScope, not the view's, so the installed APK
        // record is removed on Done even when no view exists.
        stateFlow().onEach {
            pkgName?.let { pkgName ->
                if (it == InstallState.Done) {
                    viewModel.removeInstalledApk(pkgName)
                }
            }
        }.launchIn(lifecycleScope)
        updateInitState()
    }

    /**
     * obbDir is this app's own folder under the shared obb root. Its parent joined with pkgName is
     * the target package's obb folder, which is deleted whenever the package is not installed when
     * the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Remove the app's obb folder when the package did not end up installed
        pkgName?.let {
            if (!AppUtils.isAppInstalled(it)) {
                File(context?.obbDir?.parent, it).deleteRecursively()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets renderState, observeState and the animator listeners see
        // null after the view is gone.
        binding = null
    }

    /**
     * This runs every time the user comes back to the screen, including after the system installer
     * or the settings screen, so the state is updated from what the device now reports.
     */
    override fun onResume() {
        super.onResume()
        when (val state = stateFlow().value) {
            is InstallState.Installing -> {
                val status = state.status
                if (status is InstallState.Installing.InstallStatus.InstallApk
                    && status.isDirectInstall
                ) {
                    // A direct install counts as done only if the package is now installed with a
                    // version code at least the one passed in. Otherwise the state drops to Idle,
                    // which offers retry.
                    stateFlow().value = if (AppUtils.isAppInstalled(pkgName)
                        && AppUtils.getAppVersionCode(pkgName) >= versionCode
                    ) {
                        installManager.track("install_ok", installInfo)
                        InstallState.Done
                    } else {
                        installManager.track("install_fail", installInfo)
                        InstallState.Idle
                    }
                }
            }
            // Failed means the install permission was missing, so returning from the settings
            // screen reruns every check to see whether it has been granted.
            InstallState.Failed -> {
                updateInitState()
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before observeState, which returns at once when binding is null.
        binding = FragmentInstallBinding.bind(view)
        observeState()
    }

}
