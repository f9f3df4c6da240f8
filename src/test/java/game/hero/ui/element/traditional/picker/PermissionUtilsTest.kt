/*
 * Tests PermissionUtils.filterPermissions, which turns media-read permissions into one
 * storage-read permission, and PermissionCallback.onDenied reporting a result through its
 * callback.
 */
package game.hero.ui.element.traditional.picker

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionUtilsTest {

    @Test
    fun mediaPermissionsAreReplacedOnceByStorageReadOnApi33AndUp() {
        // Both READ_MEDIA entries collapse into a single READ_EXTERNAL_STORAGE, placed after
        // CAMERA in the expected array.
        val filtered = PermissionUtils.filterPermissions(
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.CAMERA
            )
        )
        assertArrayEquals(
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
            filtered
        )
        // Without a media permission the list is kept as it is.
        val plain = arrayOf(Manifest.permission.CAMERA)
        assertArrayEquals(plain, PermissionUtils.filterPermissions(plain))
    }

    @Test
    fun aDenialThatMayBeAskedAgainReportsFailure() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment synchronously, so it is added before the callback is
        // built around it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "picker").commitNow()
        val asked = arrayOf(Manifest.permission.CAMERA)
        var result: Boolean? = null
        PermissionCallback(fragment, asked) { _, granted -> result = granted }
            .onDenied(mutableListOf(Manifest.permission.CAMERA), false)
        assertEquals(false, result)
    }
}
