package game.hero.ui.element.traditional.page.manager

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.nav.SolveRioByOwnerNavigator
import app.nav.VerifyIxreRixNavigator
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.test.AppHost
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.manage.apk.owner.SolveRioByOwnerActivity
import game.hero.ui.element.traditional.page.verify.apk.detail.VerifyIxreRixActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.ApiServer

/**
 * The moderation and listing jobs from their navigators against the stand-in server. The app signs
 * in as the server's authAs user; that user's role in the server's data is their permission.
 */
@RunWith(RobolectricTestRunner::class)
class ModerationTest {

    private val server = ApiServer()

    @After
    fun tearDown() = server.shutdown()

    private fun startAs(uid: String, role: Int) {
        // The token cache is static: a token of the previous test's server would be sent here.
        CacheMemoryStaticUtils.remove("token")
        server.db.authAs = uid
        server.db.users[uid]!!.role = role
        AppHost.start(server)
    }

    /** Starts the activity the navigator asked for, as the system would. */
    private fun <A : Activity> opened(type: Class<A>): A {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; served ${server.served}" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun aModeratorApprovesAWaitingApk() {
        startAs("3", 1)
        VerifyIxreRixNavigator.openFromApk("1005")
        val page = opened(VerifyIxreRixActivity::class.java)
        waitFor("the apk") { page.text(R.id.tvVerifyIxreRixLabel) == "Waiting Game" }
        page.click(R.id.btnVerifyIxreRixPass)
        val apk = server.db.apks["1005"]!!
        waitFor("the verdict") { apk.status == 3 }
        // The record list holds the apks with a verdict other than waiting.
        assertEquals("3" to 3, apk.audit.last().let { it.uid to it.status })
    }

    @Test
    fun anOwnerEditsTheDescriptionOfTheirApk() {
        startAs("4", 0)
        SolveRioByOwnerNavigator.open("1002")
        val page = opened(SolveRioByOwnerActivity::class.java)
        waitFor("the owner's settings") { page.findViewById<TextView>(R.id.etSolveRioTipDesc)?.text?.toString() == "Block Puzzle, the game" }
        page.findViewById<TextView>(R.id.etSolveRioTipDesc).text = "Stack the blocks"
        page.click(R.id.btnSolveRioSave)
        waitFor("the saved description") { server.db.apks["1002"]!!.subName == "Stack the blocks" }
        assertEquals("4", server.db.apks["1002"]!!.updater)
    }

    @Test
    fun aUserWithoutThePermissionCannotJudgeAnApk() {
        startAs("3", 0)
        VerifyIxreRixNavigator.openFromApk("1005")
        val page = opened(VerifyIxreRixActivity::class.java)
        waitFor("the refused page") { "GET /v4/audit/logList" in server.served }
        page.click(R.id.btnVerifyIxreRixPass)
        waitFor("the second call") { server.served.count { it == "POST /v4/audit/game" } == 1 }
        ShadowLooper.idleMainLooper()
        assertEquals(0, server.db.apks["1005"]!!.status)
        assertTrue(page.text(R.id.tvVerifyIxreRixLabel).isEmpty())
    }

    @Test
    fun aReportMarkedInvalidIsClosed() {
        startAs("3", 1)
        VerifyIxreRixNavigator.openFromReport("1002", "8001", listOf("Broken download"), "It does not start", SimpleUserInfo("3", "Alice", ""))
        val page = opened(VerifyIxreRixActivity::class.java)
        waitFor("the apk") { page.text(R.id.tvVerifyIxreRixLabel) == "Block Puzzle" }
        assertEquals("Broken download, It does not start", page.text(R.id.tvVerifyIxreRixReportReason))
        page.click(R.id.btnVerifyIxreRixInvalid)
        val report = server.db.reports["8001"]!!
        waitFor("the closed report") { report.status == 1 }
        assertEquals("invalid", report.result)
        assertEquals(3, server.db.apks["1002"]!!.status)
    }
}
