/*
 * Adapts the permissions the picker asks for to the running Android version.
 */
package game.hero.ui.element.traditional.picker

import android.Manifest
import android.os.Build

object PermissionUtils {
    fun filterPermissions(permissionArray: Array<String>): Array<String> {
        // Before API 33 the input array itself is returned, not a copy.
        if (Build.VERSION.SDK_INT < 33) return permissionArray
        val array = mutableListOf<String>()
        // 除去媒体权限
        for (permission in permissionArray.iterator()) {
            when (permission) {
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO -> {}
                else -> array.add(permission)
            }
        }
        // For example, [READ_MEDIA_IMAGES, CAMERA] becomes [CAMERA, READ_EXTERNAL_STORAGE], and
        // the storage permission is added only once however many were removed.
        if (array.size < permissionArray.size) {
            // 添加读取外部存储权限作为替代
            array.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        return array.toTypedArray()
    }
}
