/*
 * Builds the key that joins an item to its install state: apk id and package name joined by a
 * hyphen, so "12" and "a.b" give "12-a.b".
 */
package app.buttonstatus

import app.download.InstallState
import com.airbnb.mvrx.MavericksState

abstract class BaseStatusListBuilder<T> : MavericksState{
    protected abstract fun T.getPkgName(): String
    protected abstract fun T.getApkId(): String
    protected abstract fun T.getDefaultStatus(): InstallState

    protected fun T.getStatusKey(): String {
        return buildKey(getApkId(), getPkgName())
    }
    protected fun buildKey(apkId: String, pkgName: String): String {
        return "$apkId-$pkgName"
    }

}
