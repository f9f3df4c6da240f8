/*
 * Opens the level page for the signed-in user and checks its texts against values computed from
 * the server's stored user 3.
 */
package game.hero.ui.element.traditional.page.grade.home

import app.nav.AlroDorNavigator
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.Screens
import game.hero.test.Screens.waitFor
import game.hero.ui.element.traditional.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.level

/** The level page shows the level and today's experience the server keeps for the user. */
@RunWith(RobolectricTestRunner::class)
class AlroDorJobTest {

    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theLevelPageShowsTheServersLevel() {
        AlroDorNavigator.open()
        val page = Screens.started<AlroDorFrag>()
        // The today-experience text is empty until the server's answer is shown.
        val today = waitFor({ server.served }) { page.viewBinding.tvAlroDorTodayExperience.text.toString().takeIf { it.isNotEmpty() } }

        val user = server.db.users.getValue("3")
        // Sums the xp entries whose timestamp in seconds falls on the current day counted from the
        // epoch. For example, entries at 90000 and 100000 both divide by 86400 to day 1.
        assertEquals(user.xp.filter { it.first / 86400 == System.currentTimeMillis() / 1000 / 86400 }.sumOf { it.second }.toString(), today)
        // The progress start text is the format string filled with the stub server's level(user).
        assertEquals(page.getString(R.string.string_grade_home_progress_tip_format, level(user)),
            page.viewBinding.tvAlroDorProgressStart.text.toString())
    }
}
