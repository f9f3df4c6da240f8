/*
 * Decides from a version check response whether an update is offered, comparing the server's
 * version code with the running app's.
 */
package app.data.mapper

import app.device.AppConfig
import app.download.UpdateCheck
import game.hero.data.network.entity.resp.RespCheckVersionResult

object CheckVersionMapper : BaseMapper<RespCheckVersionResult, UpdateCheck>() {
    override fun map(from: RespCheckVersionResult): UpdateCheck {
        // Only a strictly lower local code offers an update: local 10 and remote 12 gives
        // NewVersion, while local 12 and remote 12 gives NoUpdate.
        return if (AppConfig.versionCode < from.versionCode) {
            UpdateCheck.NewVersion(
                versionCode = from.versionCode,
                versionName = from.versionName,
                releaseNote = from.releaseNote,
                isOptional = !from.mandatory,
                fileUrl = from.apkUrl,
                totalSize = from.totalSize
            )
        } else {
            UpdateCheck.NoUpdate
        }
    }
}
