package installstate

import app.download.InstallState
import app.download.LocalApkInfo
import app.download5.DownloadGroupStatus
import game.hero.ui.element.traditional.usecase.ObserveDloadUseCase

/**
 * Button state of one apk from its stored download record and the installed package, as the
 * download observer works it out.
 */
object InstallStateFactory {
    fun create(
        apkId: String,
        pkgName: String,
        versionCode: Long,
        packages: DownloadGroupStatus?,
        localApk: LocalApkInfo?,
    ): InstallState = ObserveDloadUseCase.resolveStatus(apkId, pkgName, versionCode, packages, localApk)
}
