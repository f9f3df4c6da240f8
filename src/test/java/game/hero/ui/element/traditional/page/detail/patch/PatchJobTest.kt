package game.hero.ui.element.traditional.page.detail.patch

import android.app.Activity
import app.nav.PatchListNavigator
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.test.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10: a package's patch list shows the server's patches; the one opened shows its detail. */
@RunWith(RobolectricTestRunner::class)
class PatchJobTest {

    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aListedPatchOpensItsDetail() {
        PatchListNavigator.openPkg("com.example.skyquest", "")
        val screen = ComposeScreen(Screens.startedActivity<Activity>())
        screen.waitForText("English patch")
        screen.click("English patch")

        val detail = Screens.started<PatchDetailFrag>()
        assertEquals("English patch", detail.viewBinding.tvPatchDetailTitle.text.toString())
        assertEquals("Translates the menus", detail.viewBinding.tvPatchDetailDesc.text.toString())
    }
}
