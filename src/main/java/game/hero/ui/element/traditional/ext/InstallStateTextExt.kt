/*
 * Maps every InstallState to one label through an exhaustive when, reading the texts with
 * StringUtils. Most branches return a fixed string. Downloading and transferring show progress as
 * a whole percent. Queued states pick an update or a stock wording by hasStocker, and Waiting also
 * formats in its queue position. A downloadable state defers to getUpdateAvailableText. Because
 * the when is an expression, a new InstallState subtype fails to compile here until it gets a
 * branch.
 */
package game.hero.ui.element.traditional.ext

import app.common2.CountFormatter
import app.download.InstallState
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R

/**
 * The status button's label for the view-based pages (the same texts ApkBtnStatusBtn shows):
 * a fixed string, the progress in percent, or the queue position.
 */
fun InstallState.getStatusText(): String = when (this) {
    // Idle shows the blank string. In the progress branch, progress is a fraction: 0.5 is scaled
    // to 50.0 and formatted with zero decimals before the percent sign is added.
    InstallState.Idle -> StringUtils.getString(R.string.string_common_blank)
    is InstallState.InProgress.Downloadable -> getUpdateAvailableText()
    is InstallState.InProgress.Downloading,
    is InstallState.Interrupted.Transferring -> CountFormatter.formatDecimal(progress * 100.0, 0) + "%"
    is InstallState.InProgress.Extracting -> StringUtils.getString(R.string.string_common_apk_can_extracting)
    is InstallState.InProgress.ExtractFailed -> StringUtils.getString(R.string.string_common_apk_extracting_failed)
    is InstallState.InProgress.Installing -> StringUtils.getString(R.string.string_common_apk_can_install)
    is InstallState.InProgress.Failed -> StringUtils.getString(R.string.string_common_dload_status_failed)
    is InstallState.InProgress.Paused -> StringUtils.getString(R.string.string_common_status_paused)
    is InstallState.Queued.Waiting -> StringUtils.getString(
        if (hasStocker) R.string.string_common_request_update_status_await_format
        else R.string.string_common_request_stock_status_await_format,
        position,
    )
    is InstallState.Queued.Errored -> StringUtils.getString(
        if (hasStocker) R.string.string_common_request_update_status_failed_short
        else R.string.string_common_request_stock_status_failed_short
    )
    is InstallState.Queued.Running -> StringUtils.getString(
        if (hasStocker) R.string.string_common_request_update_status_busy
        else R.string.string_common_request_stock_status_busy
    )
    is InstallState.Interrupted.Unloadable -> StringUtils.getString(R.string.string_common_apk_can_uload)
    is InstallState.Interrupted.Aborted -> StringUtils.getString(R.string.string_common_upload_status_failed)
    // Matched by equality rather than is, so Cleared is a single object; like Idle, it shows the
    // blank string.
    InstallState.Interrupted.Cleared -> StringUtils.getString(R.string.string_common_blank)
    is InstallState.Interrupted.Suspended -> StringUtils.getString(R.string.string_common_status_paused)
    is InstallState.Done.Detail -> StringUtils.getString(R.string.string_common_btn_watch)
    is InstallState.Done.Launch -> StringUtils.getString(R.string.string_common_apk_can_launch)
}

/** "Update" for an installed older version, else "Download". */
fun InstallState.InProgress.Downloadable.getUpdateAvailableText(): String = StringUtils.getString(
    if (update) R.string.string_common_apk_can_update else R.string.string_common_apk_can_dload
)
