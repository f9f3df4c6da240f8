/*
 * Draws a clickable install-status button whose background color, text color and label all depend
 * on the given InstallState subtype. ApkBtnStatusBtn asks three private helpers for the
 * background, font color and label. It then fills a Box with the label and, for some states, a
 * progress bar drawn beneath it. Each helper and the main body repeats the same nested when over
 * the InstallState subtypes, so a new subtype has to be added to all four. Colors come from
 * LocalThemeColors and labels from string resources, so these functions must run inside a
 * composition that provides LocalThemeColors.
 */
package ui.apkstatus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.common2.CountFormatter
import app.download.InstallState
import app.ui.local.LocalThemeColors
import game.hero.ui.element.traditional.R
import ui.modifier.clickableCustom

/**
 * The text lambda is used only in the Downloadable state, where a non-empty result is appended
 * after the label with one space, e.g. label "A" and text "B" give "A B". With the default lambda,
 * only the label is shown.
 */
@Composable
fun ApkBtnStatusBtn(
  apkBtnStatus: InstallState,
  modifier: Modifier,
  fontSize: TextUnit = 42.sp,
  onClick: () -> Unit,
  text: @Composable () -> String = { "" },
) {
  // All three values are looked up on every recomposition from the current state, before any child
  // is drawn.
  val bgColor = getBgColor(apkBtnStatus)
  val fontColor = getFontColor(apkBtnStatus)
  val str = getStatusText(apkBtnStatus)
  // Background and click handling sit on the outer Box, so onClick fires in every state, including
  // Idle, where the Box draws no content.
  Box(
    modifier = modifier.background(bgColor).clickableCustom(onClick = onClick),
    contentAlignment = Alignment.Center,
  ) {
    // Box children are stacked in call order, so a ProgressBg drawn before the Text stays
    // underneath the label.
    when (apkBtnStatus) {
      // Idle draws nothing inside the Box, so only the primary background is visible.
      InstallState.Idle -> {}
      is InstallState.InProgress -> when (apkBtnStatus) {
        is InstallState.InProgress.Downloadable -> {
          val txt = text()
          Text(
            if (txt.isNotEmpty()) "$str $txt" else str,
            color = fontColor,
            fontSize = fontSize,
          )
        }
        is InstallState.InProgress.Downloading -> {
          // Every branch that calls ProgressBg has a surface background, so the primary-colored
          // bar shows up against it as progress.
          ProgressBg(apkBtnStatus)
          Text(str, color = fontColor, fontSize = fontSize)
        }
        is InstallState.InProgress.Extracting -> {
          Text(str, color = fontColor, fontSize = fontSize)
        }
        is InstallState.InProgress.ExtractFailed -> {
          Text(str, color = fontColor, fontSize = fontSize)
        }
        is InstallState.InProgress.Installing -> {
          Text(str, color = fontColor, fontSize = fontSize)
        }
        is InstallState.InProgress.Failed -> {
          ProgressBg(apkBtnStatus)
          Text(str, color = fontColor, fontSize = fontSize)
        }
        is InstallState.InProgress.Paused -> {
          ProgressBg(apkBtnStatus)
          Text(str, color = fontColor, fontSize = fontSize)
        }
      }
      is InstallState.Queued -> when (apkBtnStatus) {
        is InstallState.Queued.Waiting -> {
          Text(str, color = fontColor, fontSize = fontSize)
        }
        is InstallState.Queued.Errored -> {
          ProgressBg(apkBtnStatus)
          Text(str, color = fontColor, fontSize = fontSize)
        }
        is InstallState.Queued.Running -> {
          Text(str, color = fontColor, fontSize = fontSize)
        }
      }
      is InstallState.Interrupted -> when (apkBtnStatus) {
        is InstallState.Interrupted.Unloadable -> {
          Text(str, color = fontColor, fontSize = fontSize)
        }
        is InstallState.Interrupted.Aborted -> {
          ProgressBg(apkBtnStatus)
          Text(str, color = fontColor, fontSize = fontSize)
        }
        // Cleared is matched by value with no "is", so it is a single object rather than a class
        // with its own data.
        InstallState.Interrupted.Cleared -> {
          Text(str, color = fontColor, fontSize = fontSize)
        }
        is InstallState.Interrupted.Suspended -> {
          ProgressBg(apkBtnStatus)
          Text(str, color = fontColor, fontSize = fontSize)
        }
        is InstallState.Interrupted.Transferring -> {
          ProgressBg(apkBtnStatus)
          Text(str, color = fontColor, fontSize = fontSize)
        }
      }
      is InstallState.Done -> when (apkBtnStatus) {
        is InstallState.Done.Detail -> {
          Text(str, color = fontColor, fontSize = fontSize)
        }
        is InstallState.Done.Launch -> {
          Text(str, color = fontColor, fontSize = fontSize)
        }
      }
    }
  }
}

// Fills the button from its start edge in proportion to the status progress.
@Composable
private fun BoxScope.ProgressBg(apkBtnStatus: InstallState) {
  // fillMaxWidth takes a fraction in 0..1, so progress must lie in that range. For example, a
  // progress of 0.25 fills the left quarter of the button at full height.
  val themeColors = LocalThemeColors.current
  Box(
    Modifier.fillMaxHeight()
      .fillMaxWidth(apkBtnStatus.progress)
      .background(themeColors.primary)
      .align(Alignment.CenterStart)
  )
}

/**
 * Gives primary to states that show only a label. Gives surface to every state that draws
 * ProgressBg, and also to ExtractFailed and Queued.Running.
 */
@Composable
private fun getBgColor(apkBtnStatus: InstallState): Color {
  val themeColors = LocalThemeColors.current
  // The remember key is the state's runtime class, so this when runs again only when the subtype
  // changes. The theme colors read above are captured at the moment it runs.
  return remember(apkBtnStatus::class.java) {
    when (apkBtnStatus) {
      InstallState.Idle -> themeColors.primary
      is InstallState.InProgress -> when (apkBtnStatus) {
        is InstallState.InProgress.Downloadable -> themeColors.primary
        is InstallState.InProgress.Downloading -> themeColors.surface
        is InstallState.InProgress.Extracting -> themeColors.primary
        is InstallState.InProgress.ExtractFailed -> themeColors.surface
        is InstallState.InProgress.Installing -> themeColors.primary
        is InstallState.InProgress.Failed -> themeColors.surface
        is InstallState.InProgress.Paused -> themeColors.surface
      }
      is InstallState.Queued -> when (apkBtnStatus) {
        is InstallState.Queued.Waiting -> themeColors.primary
        is InstallState.Queued.Errored -> themeColors.surface
        is InstallState.Queued.Running -> themeColors.surface
      }
      is InstallState.Interrupted -> when (apkBtnStatus) {
        is InstallState.Interrupted.Unloadable -> themeColors.primary
        is InstallState.Interrupted.Aborted -> themeColors.surface
        InstallState.Interrupted.Cleared -> themeColors.primary
        is InstallState.Interrupted.Suspended -> themeColors.surface
        is InstallState.Interrupted.Transferring -> themeColors.surface
      }
      is InstallState.Done -> when (apkBtnStatus) {
        is InstallState.Done.Detail -> themeColors.primary
        is InstallState.Done.Launch -> themeColors.primary
      }
    }
  }
}

/**
 * Picks the label color: onAccent for most states and the theme's text color for Downloading,
 * Paused, Running, Suspended and Transferring.
 */
@Composable
private fun getFontColor(apkBtnStatus: InstallState): Color {
  val themeColors = LocalThemeColors.current
  return remember(apkBtnStatus::class.java) {
    when (apkBtnStatus) {
      InstallState.Idle -> themeColors.text
      is InstallState.InProgress -> when (apkBtnStatus) {
        is InstallState.InProgress.Downloadable -> themeColors.onAccent
        is InstallState.InProgress.Downloading -> themeColors.text
        is InstallState.InProgress.Extracting -> themeColors.onAccent
        is InstallState.InProgress.ExtractFailed -> themeColors.onAccent
        is InstallState.InProgress.Installing -> themeColors.onAccent
        is InstallState.InProgress.Failed -> themeColors.onAccent
        is InstallState.InProgress.Paused -> themeColors.text
      }
      is InstallState.Queued -> when (apkBtnStatus) {
        is InstallState.Queued.Waiting -> themeColors.onAccent
        is InstallState.Queued.Errored -> themeColors.onAccent
        is InstallState.Queued.Running -> themeColors.text
      }
      is InstallState.Interrupted -> when (apkBtnStatus) {
        is InstallState.Interrupted.Unloadable -> themeColors.onAccent
        is InstallState.Interrupted.Aborted -> themeColors.onAccent
        InstallState.Interrupted.Cleared -> themeColors.onAccent
        is InstallState.Interrupted.Suspended -> themeColors.text
        is InstallState.Interrupted.Transferring -> themeColors.text
      }
      is InstallState.Done -> when (apkBtnStatus) {
        is InstallState.Done.Detail -> themeColors.onAccent
        is InstallState.Done.Launch -> themeColors.onAccent
      }
    }
  }
}

/**
 * Builds the label in two steps: first a remembered resource id, or null, chosen per subtype; then
 * stringResource, or a computed text when the id is null. For Downloading or Transferring with a
 * progress of 0.42, formatDecimal is called with 42.0 and 0 decimals, and "%" is appended.
 */
@Composable
private fun getStatusText(apkBtnStatus: InstallState): String {
  // stringResource is composable and cannot be called inside remember's calculation lambda, so
  // only the resource id is cached here and the string is resolved afterwards.
  val str = remember(apkBtnStatus::class.java) {
    when (apkBtnStatus) {
      // Idle and Interrupted.Cleared both map to the same blank resource, so they show no visible
      // text.
      InstallState.Idle -> R.string.string_common_blank
      is InstallState.InProgress -> when (apkBtnStatus) {
        is InstallState.InProgress.Downloadable ->
          if (apkBtnStatus.update) R.string.string_common_apk_can_update
          else R.string.string_common_apk_can_dload
        is InstallState.InProgress.Downloading -> null
        is InstallState.InProgress.Extracting -> R.string.string_common_apk_can_extracting
        is InstallState.InProgress.ExtractFailed -> R.string.string_common_apk_extracting_failed
        is InstallState.InProgress.Installing -> R.string.string_common_apk_can_install
        is InstallState.InProgress.Failed -> R.string.string_common_dload_status_failed
        is InstallState.InProgress.Paused -> R.string.string_common_status_paused
      }
      is InstallState.Queued -> when (apkBtnStatus) {
        is InstallState.Queued.Waiting -> null
        is InstallState.Queued.Errored ->
          if (apkBtnStatus.hasStocker) R.string.string_common_request_update_status_failed_short
          else R.string.string_common_request_stock_status_failed_short
        is InstallState.Queued.Running ->
          if (apkBtnStatus.hasStocker) R.string.string_common_request_update_status_busy
          else R.string.string_common_request_stock_status_busy
      }
      is InstallState.Interrupted -> when (apkBtnStatus) {
        is InstallState.Interrupted.Unloadable -> R.string.string_common_apk_can_uload
        is InstallState.Interrupted.Aborted -> R.string.string_common_upload_status_failed
        // Null is returned for Downloading, Waiting and Transferring, whose labels depend on live
        // progress or queue position and are built below.
        InstallState.Interrupted.Cleared -> R.string.string_common_blank
        is InstallState.Interrupted.Suspended -> R.string.string_common_status_paused
        is InstallState.Interrupted.Transferring -> null
      }
      is InstallState.Done -> when (apkBtnStatus) {
        is InstallState.Done.Detail -> R.string.string_common_btn_watch
        is InstallState.Done.Launch -> R.string.string_common_apk_can_launch
      }
    }
  }
  // States without a fixed text show their progress or queue position instead
  return if (str != null) stringResource(str)
  else when (apkBtnStatus) {
    is InstallState.InProgress.Downloading,
    is InstallState.Interrupted.Transferring ->
      CountFormatter.formatDecimal(apkBtnStatus.progress * 100.0, 0) + "%"
    is InstallState.Queued.Waiting -> {
      // The queue position is passed as the format argument. hasStocker selects the update wording
      // instead of the stock wording, the same choice made for Errored and Running above.
      stringResource(
        if (apkBtnStatus.hasStocker) R.string.string_common_request_update_status_await_format
        else R.string.string_common_request_stock_status_await_format,
        apkBtnStatus.position,
      )
    }
    else -> ""
  }
}
