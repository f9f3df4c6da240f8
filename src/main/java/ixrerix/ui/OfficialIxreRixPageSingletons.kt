/*
 * Holds four composable lambdas: one draws OfficialIxreRixPage, and the other three stack
 * DetailItem rows built from fixed, hand-made states. Each of those three builds a BottomBtnInfo
 * per row through a local createState helper. It also shares one BottomCountInfo across all its
 * rows and lays the rows out top to bottom in a full-width Column. State and count reach
 * DetailItem as lambdas rather than values, and onDownload is an empty lambda, so pressing a row's
 * button does nothing. The lambdas share no state; each builds its own values every time it runs.
 */
package ixrerix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.apk.info.DloadStatus
import app.download.InstallState
import app.verify.VerifyApkStatus
import bottombar.BottomBar.BottomBtnInfo
import bottombar.BottomBar.BottomCountInfo

/**
 * An object that only holds the lambdas as vals, so the same instances are reused wherever they
 * are read.
 */
internal object OfficialIxreRixPageSingletons {
  /**
   * Renders the page with no arguments, so it shows only whatever OfficialIxreRixPage does by
   * default.
   */
  val lambda1 =
      @Composable {
        OfficialIxreRixPage()
      }

  /**
   * Keeps apkBtnStatus at InstallState.Idle and varies only the verify status, the enabled flag
   * and the DloadStatus.
   */
  val lambda2 =
      @Composable {
        // The defaults give Verifying, a disabled button, Idle install state and
        // CanDload(549755813888L); each call overrides only what a row needs.
        fun createState(
            dloadStatus: DloadStatus = DloadStatus.CanDload(549755813888L),
            verifying: Boolean = true,
            apkBtnStatus: InstallState = InstallState.Idle,
            enabled: Boolean = false
        ): BottomBtnInfo {
          // Only two verify statuses can come out of this helper: true gives Verifying and false
          // gives Succeeded.
          val s = if (verifying) VerifyApkStatus.Verifying else VerifyApkStatus.Succeeded

          return BottomBtnInfo(
              verifyStatus = s,
              apkBtnStatus = apkBtnStatus,
              btnEnabled = enabled,
              dloadStatus = dloadStatus
          )
        }

        // The same instance feeds every row's count lambda, so all rows show identical counts and
        // no queue.
        val count =
            BottomCountInfo(
                trustCount = 999,
                verifyCount = 999,
                downloadCount = 999,
                showQueue = false,
                verifyStatus = VerifyApkStatus.Verifying,
            )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
          // Succeeded, disabled, Idle and the default CanDload value.
          DetailItem(
              state = {
                createState(
                    verifying = false,
                )
              },
              count = { count },
              onDownload = {},
          )

          // Identical to the row above except btnEnabled is true, so the pair isolates the effect
          // of the enabled flag.
          DetailItem(
              state = {
                createState(
                    verifying = false,
                    enabled = true,
                )
              },
              count = { count },
              onDownload = {},
          )

          // Seven entries with Idle at both ends, so the loop below draws seven rows and the first
          // and last look the same.
          val options =
              listOf(
                  DloadStatus.Idle,
                  DloadStatus.Pending,
                  DloadStatus.Paused,
                  DloadStatus.Reserve(isLifetime = false),
                  DloadStatus.Reserve(isLifetime = true),
                  DloadStatus.Failed,
                  DloadStatus.Idle,
              )
          // These rows keep verifying at its default of true, so all show Verifying with the
          // button disabled. Kotlin gives each iteration its own o, so each state lambda keeps its
          // own DloadStatus.
          for (o in options) {
            DetailItem(
                state = {
                  createState(
                      dloadStatus = o,
                  )
                },
                count = { count },
                onDownload = {},
            )
          }
        }
      }

  /**
   * Fixes the verify status to Verifying, the button to disabled and the download status to
   * CanDload, and steps through InstallState.InProgress subtypes.
   */
  val lambda3 =
      @Composable {
        // canUpdate goes into movingForUpdates; the remaining fields are fixed values shared by
        // every item built here.
        fun createToggleItem(canUpdate: Boolean): InstallState.InProgress.Downloadable {
          return InstallState.InProgress.Downloadable(
              offerId = "",
              appPackage = "",
              versionCode = 0L,
              movingForUpdates = canUpdate,
          )
        }

        // All three weights passed in below, 0.1, 0.4 and 0.8, lie between 0 and 1.
        fun createWeightItem(weight: Float): InstallState.InProgress.Downloading {
          return InstallState.InProgress.Downloading(
              offerId = "",
              appPackage = "",
              totalSize = 0L,
              weight = weight,
              time = 0L,
              downloadQueueId = 0L,
          )
        }

        // Builds a Paused item that differs from the others only by weight: 0.05, 0.35 or 0.75
        // below.
        fun createFloatItem(weight: Float): InstallState.InProgress.Paused {
          return InstallState.InProgress.Paused(
              offerId = "",
              appPackage = "",
              downloadQueueId = 0L,
              weight = weight,
          )
        }

        // Builds a Failed item that differs only by weight: 0.15, 0.45 or 0.95 below.
        fun createDecimalItem(weight: Float): InstallState.InProgress.Failed {
          return InstallState.InProgress.Failed(
              offerId = "",
              appPackage = "",
              downloadQueueId = 0L,
              weight = weight,
          )
        }

        // Has no defaults, and every other field is constant, so rows in this lambda differ only
        // in apkBtnStatus.
        fun createState(
            apkBtnStatus: InstallState,
        ): BottomBtnInfo {
          return BottomBtnInfo(
              verifyStatus = VerifyApkStatus.Verifying,
              apkBtnStatus = apkBtnStatus,
              btnEnabled = false,
              dloadStatus = DloadStatus.CanDload(549755813888L)
          )
        }

        val count =
            BottomCountInfo(
                trustCount = 999,
                verifyCount = 999,
                downloadCount = 999,
                showQueue = false,
                verifyStatus = VerifyApkStatus.Verifying,
            )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
          // Fourteen entries in total: 2 Downloadable, 3 Downloading, 3 Paused, 3 Failed, then
          // Extracting, ExtractFailed and Installing, one row each.
          val items =
              listOf(
                  // Downloadable
                  createToggleItem(canUpdate = false),
                  createToggleItem(canUpdate = true),

                  // Downloading
                  createWeightItem(weight = 0.1f),
                  createWeightItem(weight = 0.4f),
                  createWeightItem(weight = 0.8f),

                  // Paused
                  createFloatItem(weight = 0.05f),
                  createFloatItem(weight = 0.35f),
                  createFloatItem(weight = 0.75f),

                  // Failed
                  createDecimalItem(weight = 0.15f),
                  createDecimalItem(weight = 0.45f),
                  createDecimalItem(weight = 0.95f),

                  // Extracting
                  InstallState.InProgress.Extracting(
                      appPackage = "",
                      time = 0L,
                  ),
                  InstallState.InProgress.ExtractFailed(
                      appPackage = "",
                      source = "",
                      time = 0L,
                  ),

                  // Installing
                  InstallState.InProgress.Installing(
                      appPackage = "",
                      versionName = "",
                      source = "",
                      time = 0L,
                      session = "",
                  ),
              )

          // Emits rows in list order; each state lambda captures its own item.
          for (item in items) {
            DetailItem(
                state = {
                  createState(
                      apkBtnStatus = item,
                  )
                },
                count = { count },
                onDownload = {},
            )
          }
        }
      }

  /**
   * Uses the same fixed verify, enabled and download values as the lambda above, but covers
   * InstallState.Queued subtypes and Done.Launch.
   */
  val lambda4 =
      @Composable {
        // Here weight is the Int 0 for every item; only canUpdate varies.
        fun createBoolItem(canUpdate: Boolean): InstallState.Queued.Waiting {
          return InstallState.Queued.Waiting(
              appPackage = "",
              canUpdate = canUpdate,
              weight = 0,
          )
        }

        fun createFlagItem(cancelled: Boolean): InstallState.Queued.Errored {
          return InstallState.Queued.Errored(
              appPackage = "",
              cancelled = cancelled,
          )
        }

        // isUpdate is passed into the field named old.
        fun createOptionItem(isUpdate: Boolean): InstallState.Queued.Running {
          return InstallState.Queued.Running(
              appPackage = "",
              old = isUpdate,
          )
        }

        // Done.Launch
        fun createEmptyItem(): InstallState.Done.Launch {
          return InstallState.Done.Launch(
              appPackage = "",
          )
        }

        // Same construction as the helper in lambda3, so only apkBtnStatus changes from row to
        // row.
        fun createState(
            apkBtnStatus: InstallState,
        ): BottomBtnInfo {
          return BottomBtnInfo(
              verifyStatus = VerifyApkStatus.Verifying,
              apkBtnStatus = apkBtnStatus,
              btnEnabled = false,
              dloadStatus = DloadStatus.CanDload(549755813888L)
          )
        }

        val count =
            BottomCountInfo(
                trustCount = 999,
                verifyCount = 999,
                downloadCount = 999,
                showQueue = false,
                verifyStatus = VerifyApkStatus.Verifying,
            )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
          // Seven entries: Done.Launch, then two each of Waiting, Running and Errored, covering
          // both values of each Boolean.
          val items =
              listOf(
                  // Done.Launch
                  createEmptyItem(),

                  // Waiting
                  createBoolItem(canUpdate = false),
                  createBoolItem(canUpdate = true),

                  // Running
                  createOptionItem(isUpdate = false),
                  createOptionItem(isUpdate = true),

                  // Errored
                  createFlagItem(cancelled = false),
                  createFlagItem(cancelled = true),
              )

          // One DetailItem per entry, all sharing count and the empty onDownload.
          for (item in items) {
            DetailItem(
                state = {
                  createState(
                      apkBtnStatus = item,
                  )
                },
                count = { count },
                onDownload = {},
            )
          }
        }
      }
}
