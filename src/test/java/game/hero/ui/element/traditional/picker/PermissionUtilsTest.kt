/*
 * Checks PermissionUtils.filterPermissions on Robolectric's default SDK. The two media-read
 * permissions collapse into one READ_EXTERNAL_STORAGE, which is appended after the permissions
 * that are kept. An array without them comes back equal.
 */
package game.hero.ui.element.traditional.picker

import android.Manifest
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionUtilsTest {

    @Test
    fun mediaPermissionsAreReplacedOnceByStorageReadOnApi33AndUp() {
        val filtered = PermissionUtils.filterPermissions(
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA
            )
        )
        // assertArrayEquals compares order too, so this also pins the replacement to the end of
        // the array.
        assertArrayEquals(
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
            filtered
        )
        // Without a media permission the list is kept as it is.
        val plain = arrayOf(Manifest.permission.CAMERA)
        assertArrayEquals(plain, PermissionUtils.filterPermissions(plain))
    }
}
