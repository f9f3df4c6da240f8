/*
 * Shows a centered dialog describing a new app version and drives its continue button from the
 * download task for that version. onCreate wires the cancel button and passes the constructor's
 * version info to setVersionInfo. setVersionInfo fills the texts and collects
 * VersionDataSource.observeVersion while the lifecycle is resumed. Each distinct emission, or null
 * when no task exists, redraws the button and swaps its click action for a start, pause or install
 * call on the same repository. autoInstalledPath is the only state kept across emissions, and it
 * limits the automatic install to once per path.
 */
package game.hero.ui.element.traditional.page.dialog.update

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.download.TaskState
import app.download.UpdateCheck
import app.download2.VersionDataSource
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseCenterDialog
import game.hero.ui.element.traditional.databinding.DialogUpdateInfoBinding
import game.hero.ui.element.traditional.ext.setClickAction
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Takes the hosting fragment, which is passed to the base dialog and supplies the Koin scope for
 * the repository, plus the version being offered.
 */
@SuppressLint("ViewConstructor")
class UpdateInfoDialog(
    fragment: Fragment,
    private val versionInfo: UpdateCheck.NewVersion,
) : BaseCenterDialog<DialogUpdateInfoBinding>(fragment) {

    override val contentResId: Int = R.layout.dialog_update_info

    /**
     * Resolved lazily through Koin from the fragment on first access, which happens inside the
     * observing coroutine started by setVersionInfo.
     */
    private val updateRepository: VersionDataSource by fragment.inject()

    private val job = SupervisorJob()

    /**
     * Path of the last file handed to an automatic install. It is compared by equality with
     * task.path, so each new path triggers one install.
     */
    private var autoInstalledPath: Any? = null

    override fun getMaxWidth(): Int {
        // Caps the dialog at 80% of the value from ScreenUtils.getScreenWidth(). For example, 1080 gives 864, since
        // toInt() truncates.
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

    override fun createBinding(view: View): DialogUpdateInfoBinding {
        return DialogUpdateInfoBinding.bind(view)
    }

    /**
     * Cancel only dismisses, and it is reachable only for optional versions, because
     * setVersionInfo hides its container otherwise.
     */
    override fun onCreate() {
        super.onCreate()
        viewBinding.btnDialogUpdateInfoCancel.setClickAction {
            dismiss()
        }

        setVersionInfo(versionInfo)

    }

    private fun setVersionInfo(info: UpdateCheck.NewVersion) {

        // For a mandatory version, isVisible false sets the container to GONE, which removes the
        // only dismiss action this class sets up.
        viewBinding.clDialogUpdateInfoCancel.isVisible = info.isOptional
        viewBinding.tvDialogUpdateInfoMsg.text = info.releaseNote
        viewBinding.tvDialogUpdateInfoVersion.text = info.versionName

        job.cancel()

        lifecycleScope.launch {
            // Collection starts each time the lifecycle reaches RESUMED and is cancelled when it
            // drops below it. Each restart builds a new chain, so the first emission after a
            // resume is redrawn even if it matches the last one seen before.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Tasks are looked up by versionCode alone. distinctUntilChanged drops values
                // equal by equals to the previous one, so identical repeated tasks do not redraw
                // the button.
                updateRepository.observeVersion(info.versionCode)
                    .distinctUntilChanged()
                    .onEach { task ->
                        val btnDialogUpdateInfoContinue = viewBinding.btnDialogUpdateInfoContinue
                        // No download task yet: offer the update
                        if (task == null) {
                            // With no task for this version code, the bar is drawn full and the
                            // click registers a new download through startUpdateDownload.
                            btnDialogUpdateInfoContinue.setProgress(1f)
                                .setTextResource(R.string.string_common_apk_can_update)
                                .redrawNow().setClickAction {
                                    val packageName = btnDialogUpdateInfoContinue.context.packageName

                                    updateRepository.startUpdateDownload(
                                        packageName, info.versionCode,
                                        info.fileUrl, info.totalSize
                                    )
                                }
                        } else {
                            // If either size is zero, the result is 0, so the division never runs
                            // with a zero denominator. Otherwise curSize 512 and totalSize 2048
                            // give 0.25. Multiplying by 1F makes this a float division instead of
                            // a truncating Long division.
                            val progress = when {
                                task.curSize == 0L || task.totalSize == 0L -> {
                                    0F
                                }

                                else -> {
                                    (task.curSize * 1F) / task.totalSize
                                }
                            }
                            // Each handled branch redraws text and progress and then replaces the
                            // click action, so only the action set by the latest handled status is
                            // active.
                            when (task.status) {
                                TaskState.OrderedState.OrderedStateSort0,
                                TaskState.OrderedState.OrderedStateSort1 -> {
                                    // Formats with two decimals in the default locale, so 0.25
                                    // becomes "25.00%". In this branch the bar moves through
                                    // startProgressAnimation rather than setProgress.
                                    val percent = String.format("%.2f%%", progress * 100)

                                    btnDialogUpdateInfoContinue.setText(percent).redrawNow()
                                        .startProgressAnimation(progress).setClickAction {
                                            // While the task is in these states, clicking pauses
                                            // this task's download instead of starting anything.
                                            updateRepository.pauseUpdateDownload(task.taskId)
                                        }
                                }

                                // These states leave the button exactly as the previous emission
                                // drew it, including its click action.
                                TaskState.IdleState,
                                TaskState.OrderedState.OrderedStateSort2 -> {
                                }

                                TaskState.OrderedState.OrderedStateSort3 -> {

                                    // After a failure, the click calls startUpdateDownload again with the
                                    // same arguments as a fresh start, which keeps the drawn
                                    // progress.
                                    btnDialogUpdateInfoContinue.setTextResource(R.string.string_common_dload_status_failed)
                                        .setProgress(progress)
                                        .redrawNow().setClickAction {
                                            val packageName = btnDialogUpdateInfoContinue.context.packageName

                                            updateRepository.startUpdateDownload(
                                                packageName, info.versionCode,
                                                info.fileUrl, info.totalSize
                                            )
                                        }
                                }
                                TaskState.OrderedState.OrderedStateSort5 -> {
                                    // The paused state resumes through the same startUpdateDownload call
                                    // as a failed or new download.
                                    btnDialogUpdateInfoContinue.setTextResource(R.string.string_common_status_paused)
                                        .setProgress(progress)
                                        .redrawNow().setClickAction {
                                            val packageName = btnDialogUpdateInfoContinue.context.packageName

                                            updateRepository.startUpdateDownload(
                                                packageName, info.versionCode,
                                                info.fileUrl, info.totalSize
                                            )
                                        }
                                }
                                TaskState.OrderedState.OrderedStateSort6 -> {
                                    btnDialogUpdateInfoContinue.setTextResource(R.string.string_common_apk_can_install)
                                        .setProgress(1f)
                                        .redrawNow().setClickAction {
                                            // The click reuses the path from the emission that
                                            // drew it. A later emission in this state redraws the
                                            // button and replaces this lambda.
                                            AppUtils.installApp(task.path)
                                        }
                                    // AppUtils.installApp(task.path) runs the first time this state arrives for a path,
                                    // and again on every click of the button. Later emissions for the
                                    // same path, including after a resume, do not launch it again.
                                    if (autoInstalledPath != task.path) {
                                        autoInstalledPath = task.path
                                        AppUtils.installApp(task.path)
                                    }
                                }
                                // As with the idle branch, these statuses and the Working branch
                                // below change nothing on the button, so its previous text,
                                // progress and click action stay in place.
                                TaskState.OrderedState.OrderedStateSort4,
                                is TaskState.ActiveState.Fail,
                                is TaskState.ActiveState.Await -> {
                                }
                                is TaskState.ActiveState.Working -> {

                                }
                            }
                        }
                    }
                    .launchIn(this)
            }
        }
    }
}
