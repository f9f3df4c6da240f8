/*
 * Immutable record pairing an APK's unique id, package name, icon, label and album status.
 */
package cyrira

import app.album.AlbumStatus
import game.hero.data.entity.ApkIconInfo
import game.hero.data.entity.apk.ApkUniqueId

data class CreateCyriRaInfo(
        val uniqueId: ApkUniqueId,
        val pkgName: String,
        val iconInfo: ApkIconInfo,
        val label: String,
        val status: AlbumStatus,
)
