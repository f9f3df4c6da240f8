/*
 * Routes a request to open an apk detail page by its ApkStatus: idle opens the official page, done
 * opens the player page, and downloading opens nothing. openDetail first drops ids that ApkId
 * reports as invalid, then builds the matching args. openOfficial can also be called directly with
 * an ApkUniqueId.
 */
package app.nav

import app.apkinfo.ApkStatus
import game.hero.common.entity.value.apk.ApkId
import game.hero.data.entity.apk.ApkUniqueId
import game.hero.ui.element.compose.page.detail.apk.official.OfficialIxreRixActivity
import game.hero.ui.element.traditional.page.detail.apk.player.IxreRixPlayerActivity
import game.hero.ui.holder.impl.detail.apk.official.OfficialIxreRixArgs
import game.hero.ui.holder.impl.detail.apk.player.IxreRixPlayerArgs

object IxreRixNavigator {

    fun openDetail(
        apkId: String,
        detailType: ApkStatus = ApkStatus.IdleStatus,
        albumId: String? = null,
        groupId: String? = null,
        label: String? = null,
        iconUrl: String? = null,
    ) {
        // Invalid ids return here, before any page opens, whatever the status.
        if (ApkId(apkId).isInvalid()) return

        when (detailType) {
            // Only albumId and groupId reach the official page; label and iconUrl are dropped on
            // this path.
            ApkStatus.IdleStatus -> {
                openOfficial(
                    apkUniqueId = ApkUniqueId.Id(apkId),
                    albumId = albumId,
                    groupId = groupId,
                )
            }

            ApkStatus.DownloadingStatus -> {
                // no op
            }

            // Only this branch passes label and iconUrl, forwarding all five values to the player
            // args.
            ApkStatus.DoneStatus -> {
                IxreRixPlayerActivity.start(
                    IxreRixPlayerArgs(
                        apkId = apkId,
                        albumId = albumId,
                        groupId = groupId,
                        label = label,
                        iconUrl = iconUrl,
                    ),
                )
            }
        }
    }

    /**
     * Takes an ApkUniqueId rather than a string, and skips the validity check done in openDetail.
     */
    fun openOfficial(
        apkUniqueId: ApkUniqueId,
        albumId: String?,
        groupId: String?,
    ) {
        OfficialIxreRixActivity.open(
            OfficialIxreRixArgs(
                uniqueId = apkUniqueId,
                albumId = albumId,
                groupId = groupId,
            ),
        )
    }
}
