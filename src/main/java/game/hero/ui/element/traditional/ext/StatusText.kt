/*
 * Maps each InstallState variant to the text shown for it. The when dispatch hands each state to
 * its own getter. A getter either reads a string resource, picks update or stock wording from a
 * state flag, or formats a progress fraction as a percentage. Idle and Cleared map to empty text.
 */
package game.hero.ui.element.traditional.ext

import com.blankj.utilcode.util.StringUtils
import app.download.InstallState
import game.hero.ui.element.traditional.R

/**
 * There is no else branch, so a new InstallState variant will not compile until it gets a branch
 * here.
 */
val InstallState.statusText: String
  get() = when (this) {
    is InstallState.Queued.Waiting -> awaitText
    is InstallState.Queued.Running -> busyText
    is InstallState.Queued.Errored -> failedShortText
    is InstallState.InProgress.Downloadable -> updateAvailableText
    is InstallState.InProgress.Downloading -> progressText
    is InstallState.InProgress.Extracting -> extractingText
    is InstallState.InProgress.ExtractFailed -> extractFailedText
    is InstallState.InProgress.Paused -> pausedText
    is InstallState.InProgress.Installing -> installText
    is InstallState.InProgress.Failed -> failedText
    is InstallState.Done.Launch -> launchText
    is InstallState.Done.Detail -> watchText
    // Idle and Cleared are matched by equality rather than by type, and both produce blank text.
    InstallState.Idle -> ""
    is InstallState.Interrupted.Unloadable -> uninstallText
    is InstallState.Interrupted.Transferring -> uninstallProgressText
    is InstallState.Interrupted.Aborted -> uninstallFailText
    InstallState.Interrupted.Cleared -> ""
    is InstallState.Interrupted.Suspended -> uninstallPausedText
  }

val InstallState.Queued.Waiting.awaitText: String
  /**
   * hasStocker picks update wording over stock wording, and position fills the format placeholder,
   * so position 3 gives that resource's text with 3 inserted.
   */
  get () = if (hasStocker) StringUtils.getString(R.string.string_common_request_update_status_await_format, position)
  else StringUtils.getString(R.string.string_common_request_stock_status_await_format, position)

val InstallState.Queued.Running.busyText: String
  get () = if (hasStocker) StringUtils.getString(R.string.string_common_request_update_status_busy)
  else StringUtils.getString(R.string.string_common_request_stock_status_busy)

val InstallState.Queued.Errored.failedShortText: String
  get () = if (hasStocker) StringUtils.getString(R.string.string_common_request_update_status_failed_short)
  else StringUtils.getString(R.string.string_common_request_stock_status_failed_short)

val InstallState.InProgress.Downloadable.updateAvailableText: String
  get() = StringUtils.getString(if (update) R.string.string_common_apk_can_update else R.string.string_common_apk_can_dload)

val InstallState.InProgress.Downloading.progressText: String
  /**
   * Progress is treated as a fraction, so 0.4567 becomes "45.67%". String.format uses the default
   * locale, so the decimal separator follows the device.
   */
  get () = "%.2f%%".format(progress*100f)

val InstallState.InProgress.Failed.failedText: String
  get () = StringUtils.getString(R.string.string_common_status_fail)

val InstallState.InProgress.ExtractFailed.extractFailedText: String
  get () = StringUtils.getString(R.string.string_common_apk_extracting_failed)

val InstallState.InProgress.Extracting.extractingText: String
  get () = StringUtils.getString(R.string.string_common_apk_can_extracting)

val InstallState.InProgress.Installing.installText: String
  get () = StringUtils.getString(R.string.string_common_apk_can_install)

val InstallState.InProgress.Paused.pausedText: String
  get () = StringUtils.getString(R.string.string_common_status_paused)

val InstallState.Interrupted.Transferring.uninstallProgressText: String
  /**
   * Uses the same percentage formatting as download progress.
   */
  get () = "%.2f%%".format(progress*100f)

val InstallState.Interrupted.Aborted.uninstallFailText: String
  /**
   * The uninstall fail and paused states reuse the generic fail and paused strings shared with
   * downloads.
   */
  get () = StringUtils.getString(R.string.string_common_status_fail)

val InstallState.Interrupted.Suspended.uninstallPausedText: String
  get () = StringUtils.getString(R.string.string_common_status_paused)

val InstallState.Interrupted.Unloadable.uninstallText: String
  get () = StringUtils.getString(R.string.string_common_apk_can_uload)

val InstallState.Done.Launch.launchText: String
  get () = StringUtils.getString(R.string.string_common_apk_can_launch)

val InstallState.Done.Detail.watchText: String
  get () = StringUtils.getString(R.string.string_common_btn_watch)
