/*
 * Maps each InstallState to the look of a ProgressBtnView: label text, text and background
 * colours, and fill progress. applyStatus picks one of four styling helpers, or sets fields
 * directly for queued states. Every path that changes the button ends in redrawNow so the change
 * shows at once. Helpers set only some properties, so anything a helper leaves untouched keeps the
 * value from the button's previous state.
 */
package app.common2

import app.download.InstallState
import com.blankj.utilcode.util.ColorUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.ext.awaitText
import game.hero.ui.element.traditional.ext.busyText
import game.hero.ui.element.traditional.ext.extractFailedText
import game.hero.ui.element.traditional.ext.extractingText
import game.hero.ui.element.traditional.ext.failedShortText
import game.hero.ui.element.traditional.ext.failedText
import game.hero.ui.element.traditional.ext.installText
import game.hero.ui.element.traditional.ext.launchText
import game.hero.ui.element.traditional.ext.pausedText
import game.hero.ui.element.traditional.ext.uninstallFailText
import game.hero.ui.element.traditional.ext.uninstallPausedText
import game.hero.ui.element.traditional.ext.uninstallText
import game.hero.ui.element.traditional.ext.updateAvailableText
import game.hero.ui.element.traditional.ext.watchText
import game.hero.ui.element.traditional.weight.ProgressBtnView

object ProgressBtnStyler {
    /**
     * Each colour is resolved on first access and then cached for the life of the object.
     */
    private val primaryColor by lazy { ColorUtils.getColor(R.color.colorPrimary) }
    private val whiteColor by lazy { ColorUtils.getColor(R.color.colorFFFFFFFF) }
    private val redColor by lazy { ColorUtils.getColor(R.color.colorFFFF4F58) }
    private val grayColor by lazy { ColorUtils.getColor(R.color.colorFFEEEEEE) }


    /**
     * The label is the percentage with two decimals; for example, progress 0.4567 shows 45.67%.
     * The fill is animated toward the value instead of being set directly.
     */
    private fun showPercentProgress(btn: ProgressBtnView, progress: Float) {
        btn.setTextColor(primaryColor)
            .setCompleteTextColor(whiteColor)
            .setBgColor(grayColor)
            .setCompleteBgColor(primaryColor)
            .setText(String.format("%.2f%%", 100 * progress)).redrawNow()
        btn.startProgressAnimation(progress)
    }

    /**
     * @param progress 0-1
     */
    private fun showRedTextProgress(
        btn: ProgressBtnView,
        text: String,
        progress: Float,
    ) {
        // Red text in both the filled and unfilled areas marks the failure states.
        btn.setBgColor(grayColor)
            .setCompleteBgColor(primaryColor)
            .setTextColor(redColor)
            .setCompleteTextColor(redColor)
            .setText(text)
            .setProgress(progress)
            .redrawNow()
    }

    private fun showTextOnly(
        btn: ProgressBtnView,
        text: String,
        progress: Float,
    ) {
        // Sets only the filled-area colours, so the unfilled text and background colours stay as
        // the button last had them.
        btn.setCompleteBgColor(primaryColor)
            .setCompleteTextColor(whiteColor)
            .setText(text)
            .setProgress(progress).redrawNow()
    }


    /**
     * Uses the same colours as the percent style, but with custom text and an immediate,
     * unanimated fill.
     */
    private fun showMixedProgress(btn: ProgressBtnView, text: String, progress: Float) {
        btn.setTextColor(primaryColor)
            .setCompleteTextColor(whiteColor)
            .setBgColor(grayColor)
            .setCompleteBgColor(primaryColor)
            .setText(text)
            .setProgress(progress).redrawNow()
    }

    fun applyStatus(btn: ProgressBtnView, status: InstallState) {
        when (status) {
            is InstallState.InProgress.Downloadable -> {
                val text = status.updateAvailableText
                showTextOnly(btn, text, status.progress)
            }

            is InstallState.Interrupted.Unloadable -> {
                showTextOnly(btn, status.uninstallText, status.progress)
            }

            is InstallState.Done.Detail -> {
                showTextOnly(btn, status.watchText, status.progress)
            }

            is InstallState.InProgress.Extracting -> {
                showTextOnly(btn, status.extractingText, status.progress)
            }

            is InstallState.InProgress.ExtractFailed -> {
                showRedTextProgress(btn, status.extractFailedText, status.progress)
            }

            is InstallState.InProgress.Failed -> {
                showRedTextProgress(btn, status.failedText, status.progress)
            }

            is InstallState.InProgress.Paused -> {
                showMixedProgress(btn, status.pausedText, status.progress)
            }

            is InstallState.InProgress.Downloading -> {
                // Downloading and Transferring both show the live percentage instead of a label.
                showPercentProgress(btn, status.progress)
            }

            is InstallState.InProgress.Installing -> {
                showTextOnly(btn, status.installText, status.progress)
            }

            is InstallState.Done.Launch -> {
                showTextOnly(btn, status.launchText, status.progress)
            }

            // Idle and Cleared leave the button untouched, so it keeps whatever the last applied
            // state drew.
            InstallState.Idle,
            -> {
            }

            is InstallState.Queued.Errored -> {
                // Only the text colour, text and progress change here; the background colours
                // persist from earlier states.
                btn.setTextColor(redColor)
                    .setText(status.failedShortText)
                    .setProgress(status.progress)
                    .redrawNow()
            }

            is InstallState.Queued.Running -> {
                btn.setTextColor(primaryColor)
                    .setText(status.busyText)
                    .setProgress(status.progress)
                    .redrawNow()
            }

            is InstallState.Interrupted.Aborted -> {
                showRedTextProgress(btn, status.uninstallFailText, status.progress)
            }

            is InstallState.Interrupted.Suspended -> {
                showMixedProgress(
                    btn,
                    status.uninstallPausedText,
                    status.progress,
                )
            }

            is InstallState.Interrupted.Transferring -> {
                showPercentProgress(btn, status.progress)
            }

            is InstallState.Queued.Waiting -> {
                showTextOnly(btn, status.awaitText, status.progress)
            }

            InstallState.Interrupted.Cleared -> {}
        }
    }
}
