/*
 * Drives the moderation screens end to end under Robolectric. Each test writes the signed-in user
 * and their role into the server's data, starts the app, opens a screen through a navigator or the
 * home's Me tab, acts on its views, and then polls the server's data and request log until the
 * expected change shows. The ordering matters: startAs must run before any screen opens, so the
 * app signs in with that user and role. profile and openConsole chain from the Me tab to the
 * console activity, and every wait fails with its message if the condition never holds.
 */
package game.hero.ui.element.traditional.page.manager

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.nav.ManageUserNavigator
import app.feed.ItemFeed
import app.nav.IxreRixNavigator
import app.nav.SolveRioNavigator
import app.nav.VerifyIxreRixNavigator
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.ui.element.compose.page.detail.apk.official.OfficialIxreRixActivity
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.chat.manage.rv.RvItemManageSwitch
import game.hero.ui.element.traditional.page.chat.manage.user.ManageUserActivity
import game.hero.ui.element.traditional.page.chat.manage.user.dialog.RvItemDialogManageUserSelect
import game.hero.ui.element.traditional.page.manager.home.ManagerHomeActivity
import game.hero.ui.element.traditional.page.home.HomeActivity
import game.hero.ui.element.traditional.page.manage.apk.manager.SolveRioByManagerActivity
import game.hero.ui.element.traditional.page.manage.apk.owner.SolveRioByOwnerActivity
import game.hero.ui.element.traditional.page.verify.apk.detail.VerifyIxreRixActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import game.hero.ui.element.traditional.page.common.select.RvItemImageSelectPlus
import java.io.File
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone
import org.joda.time.DateTimeZone

/**
 * The moderation and listing jobs from their navigators against the stand-in server. The app signs
 * in as the server's authAs user; that user's role in the server's data is their permission.
 */
@RunWith(RobolectricTestRunner::class)
class ModerationTest {

    /**
     * Each test gets its own server. startAs and the tests change its db, and the waits read its
     * served list, which records requests as "METHOD /path" strings.
     */
    private val server = ApiServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * The !! throws if uid is not a user in the server's data, so only seeded ids such as "3" and
     * "4" work. Both writes happen before AppHost.start, so the app starts with them.
     */
    private fun startAs(uid: String, role: Int) {
        server.db.authAs = uid
        server.db.users[uid]!!.role = role
        AppHost.start(server)
    }

    /**
     * Adapts a Boolean check to Screens.waitFor, which, as its other callers here show, polls
     * until the block returns non-null. takeIf turns false into null, so the wait goes on until
     * the condition holds.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        Screens.waitFor({ "$what never came" }) { condition().takeIf { it } }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Home's Me tab once the user's permission has come; its header holds the console's entry ("Manage"). */
    private fun profile(): ComposeScreen {
        // Blocks until the item feed emits once before home opens, so the sign-in has happened and
        // home does not start signed out.
        runBlocking { GlobalContext.get().get<ItemFeed>().observeItems().first() } // the splash's login
        val home = Screens.open(Robolectric.buildActivity(HomeActivity::class.java))
        (Screens.waitFor { home.window.decorView.find<TextView> { it.text == "Me" } }.parent as View).performClick()
        // Returns only after the permission request appears in the server's log, so callers
        // inspect a profile whose permission has already loaded.
        return ComposeScreen(home).also { it.waitFor("the permission") { "GET /v4/user/permission" in server.served } }
    }

    private fun openConsole(): ManagerHomeActivity {
        // Screens.startedActivity infers its type from the return type, so this yields the
        // activity that the Manage click started.
        profile().apply { waitForText("Manage") }.click("Manage")
        return Screens.startedActivity()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aUserWithoutThePermissionGetsNoConsole() {
        startAs("3", 0)
        val screen = profile()
        // Absence cannot be awaited, so the test lets one wall-clock second pass. A late
        // permission result would have time to show Manage before the negative check.
        val settled = System.currentTimeMillis() + 1000
        screen.waitFor("a second") { System.currentTimeMillis() > settled }
        // The user's name shows, which proves the profile rendered; only the Manage entry is
        // absent.
        assertTrue("Alice" in screen.texts())
        assertFalse("Manage" in screen.texts())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aModeratorApprovesAWaitingApkAndFindsItInTheHistory() {
        // Role 1 is enough to open the console and judge apks.
        startAs("3", 1)
        val console = openConsole()
        (Screens.waitFor { console.window.decorView.find<TextView> { it.text == "Waiting Game" } }.parent as View).performClick()
        val page = Screens.startedActivity<VerifyIxreRixActivity>()
        waitFor("the apk") { page.text(R.id.tvVerifyIxreRixLabel) == "Waiting Game" }
        page.click(R.id.btnVerifyIxreRixPass)
        // Apk "1005" is the one shown as "Waiting Game". The test takes status 3 as the approved
        // state the click must produce.
        val apk = server.db.apks["1005"]!!
        waitFor("the verdict") { apk.status == 3 }
        // The last audit entry records who judged and with what verdict: uid "3" and status 3.
        assertEquals("3" to 3, apk.audit.last().let { it.uid to it.status })
        console.click(R.id.btnQualaNexApkRecord)
        // The history also holds apks approved before; the one approved here is among them.
        Screens.waitFor {
            // A row counts only if its label id and name match and an "Approved" TextView sits in
            // the same parent. Another row with the same name but a different status would not end
            // the wait.
            console.window.decorView.find<TextView> { label ->
                label.id == R.id.tvRvItemQualaNexApkLabel && label.text == "Waiting Game" && (label.parent as View).find<TextView> { it.text == "Approved" } != null
            }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aModeratorRefusesAWaitingPostAndFindsItAmongTheDone() {
        startAs("3", 1)
        val console = openConsole()
        // Setting currentItem on the console's pager switches to page 2, where the waiting posts
        // are, without a swipe.
        console.findViewById<ViewPager>(R.id.vpManagerHome).currentItem = 2
        val post = "How do I beat level 3?"
        // isShown skips copies of the text on pages that are not visible.
        var card: View = Screens.waitFor { console.window.decorView.find<TextView> { it.isShown && it.text.toString() == post } }
        // Climbs from the post's text to the first ancestor that contains the refuse button, which
        // is the post's card.
        while (card.findViewById<View>(R.id.btnRvItemHomeSquareVerifyRefuse) == null) card = card.parent as View
        // The row's buttons say what they do.
        val refuse = card.findViewById<TextView>(R.id.btnRvItemHomeSquareVerifyRefuse)
        assertEquals(console.getString(R.string.string_verify_posts_detail_btn_refuse), refuse.text.toString())
        refuse.performClick()
        // A non-empty audit log on post "5002" shows the server received the verdict; -1 is the
        // refused state asserted next.
        waitFor("the verdict") { server.db.posts["5002"]!!.auditLog.isNotEmpty() }
        assertEquals(-1, server.db.posts["5002"]!!.audit)
        // The waiting list drops the post; the done list, opened after, has it.
        waitFor("the post off the waiting list") { console.window.decorView.find<TextView> { it.text.toString() == post } == null }
        console.click(R.id.btnQualaNexSquareDonePosts)
        // Only a visible TextView counts here, so the done list must actually be on screen with
        // the post.
        Screens.waitFor { console.window.decorView.find<TextView> { it.isShown && it.text.toString() == post } }
    }

    /** Clicks the row that shows [text] in the screen or its popup. */
    private fun Activity.clickText(text: String) {
        // Holds every text seen on the latest pass, so a timeout message lists what the screen did
        // show.
        val shown = mutableListOf<String>()
        var view: View = Screens.waitFor({ "$text not among $shown" }) {
            // The list is cleared on each poll. The predicate appends each visited TextView's text
            // before testing it, so shown reflects the whole pass.
            shown.clear(); window.decorView.find<TextView> { shown += it.text.toString(); it.isShown && it.text.toString() == text }
        }
        // The row's click may sit on the text's parent or on a background view beside it.
        while (!view.hasOnClickListeners()) {
            val row = view.parent as ViewGroup
            view = (0 until row.childCount).map(row::getChildAt).firstOrNull { it.hasOnClickListeners() } ?: row
        }
        view.performClick()
    }

    /**
     * Taps the option that shows [text] in a manage-user dialog where a finger would, on its text, and checks
     * that this picks it: the option's selected view shows, with a background that marks it.
     */
    private fun Activity.tapOption(text: String) {
        // Lets a second of scheduler time pass, so the dialog's views are in place before their
        // positions are read.
        Screens.runFor(Duration.ofSeconds(1)) // the dialog's opening animation
        val label = Screens.waitFor { window.decorView.find<TextView> { it.isShown && it.text.toString() == text } }
        // Fills the array with the label's top-left in window coordinates. Adding half its width
        // and height gives the centre, where the touch lands.
        val at = IntArray(2).also(label::getLocationInWindow)
        val now = SystemClock.uptimeMillis()
        // A DOWN then an UP at the same point, dispatched at the root, goes through the normal
        // touch handling to whatever view takes it. This differs from calling performClick on a
        // chosen view.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            label.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + label.width / 2f, at[1] + label.height / 2f, 0))
        }
        // Polls for the dialog row whose text matches and whose selection view shows. The
        // assertion below then requires that view to have a background.
        val picked = Screens.waitFor({ "$text not picked" }) {
            window.decorView.find<RvItemDialogManageUserSelect> {
                it.viewBinding.tvRvItemDialogManageUserSelect.text.toString() == text && it.viewBinding.fgRvItemDialogManageUserSelectSelect.isShown
            }
        }
        assertNotNull(picked.viewBinding.fgRvItemDialogManageUserSelectSelect.background)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aModeratorBansAUserFromChatResetsTheirNickAndDeletesTheirForumPosts() {
        startAs("3", 1)
        // Opens user "4"'s management page, acting as moderator "3".
        ManageUserNavigator.openUser("4")
        val page = Screens.startedActivity<ManageUserActivity>()
        val bob = server.db.users["4"]!!
        page.clickText("Ban from chat")
        page.tapOption("Forever")
        // The dialog's confirm button sends the option picked by tapOption.
        page.click(R.id.btnDialogManageUserSelect)
        // The first wait checks the stored ban; the second checks that the row's label changed to
        // show it.
        waitFor("the ban") { bob.banned("chat") }
        waitFor("the banned row") { page.window.decorView.find<TextView> { it.text.toString() == "Ban from chat (banned)" } != null }
        page.clickText("Reset nickname")
        // The test expects the reset nick to be "User" followed by the uid.
        waitFor("the reset nick") { bob.nick == "User4" }
        page.clickText("Delete posts")
        page.tapOption("Apk forum posts")
        page.click(R.id.btnDialogManageUserSelect)
        // Only forum posts were picked, so post "5002" is deleted while "5004" is kept.
        waitFor("the deleted forum post") { server.db.posts["5002"]!!.deleted }
        assertFalse(server.db.posts["5004"]!!.deleted)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun anAdminMakesAUserGroupManager() {
        // Role 2 is the admin case; the manager switch is clicked here.
        startAs("3", 2)
        ManageUserNavigator.openUser("4")
        val page = Screens.startedActivity<ManageUserActivity>()
        // The switch shows the plain user as no manager.
        val row = Screens.waitFor { page.window.decorView.find<RvItemManageSwitch> { it.find<TextView> { t -> t.text == "Group manager" } != null } }
        assertFalse(row.findViewById<CompoundButton>(R.id.sbRvItemManageSwitch).isChecked)
        page.clickText("Group manager")
        // Clicking the row's text must give user "4" role 1.
        waitFor("the new role") { server.db.users["4"]!!.role == 1 }
    }

    @Test
    @Config(qualifiers = "w1200dp-h2000dp")
    fun anOwnerEditsTheDescriptionOfTheirApk() {
        // The owner has role 0; editing their own apk needs no manager role.
        startAs("4", 0)
        // Android creates the manifest's providers at start-up: androidx.startup's hooks the process lifecycle
        // up, through which the upload reports back.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "game.hero.ui.element.traditional.androidx-startup")
        // The owner reaches the settings from the apk detail's developer line.
        IxreRixNavigator.openDetail("1002")
        // On the Compose detail page, clicking the developer line "Block Puzzle Studio" opens the
        // owner's settings.
        ComposeScreen(Screens.startedActivity<OfficialIxreRixActivity>()).apply { waitForText("Block Puzzle Studio") }.click("Block Puzzle Studio")
        val page = Screens.startedActivity<SolveRioByOwnerActivity>()
        // The ?. calls let the wait poll before the layout exists, while findViewById still
        // returns null.
        waitFor("the owner's settings") { page.findViewById<TextView>(R.id.etSolveRioTipDesc)?.text?.toString() == "Block Puzzle, the game" }
        page.findViewById<TextView>(R.id.etSolveRioTipDesc).text = "Stack the blocks"
        // A banner picture chosen in the picture selector is uploaded, and saving stores it with the listing.
        // The selector takes no tap within 600 ms of the device's boot clock, which the test holds still.
        Screens.runFor(Duration.ofSeconds(1))
        // Clicking the plus row in the banner list opens the picture selector.
        Screens.waitFor { page.window.decorView.find<RvItemImageSelectPlus>() }.performClick()
        // Ends once the started intent names the selector activity. The !! throws if that intent
        // has no component.
        Screens.waitFor { shadowOf(page.application).nextStartedActivity?.takeIf { it.component!!.className.endsWith("PictureSelectorSupporterActivity") } }
        // The server's data draws an 8 by 8 png under "/pick.png". Its bytes are removed from the
        // server's files and written to a cache file, so a key found in the files later can only
        // come from the upload.
        val picture = File(page.cacheDir, "banner.png").apply { server.db.png("/pick.png", 8, 8, 5); writeBytes(server.db.files.remove("/pick.png")!!) }
        // Delivers the pick through the selector's registered result listener, as the selector
        // itself would, without driving the selector's own screens.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.create().apply { path = picture.path; mimeType = "image/png" }))
        // The picture joins the banners once copied and measured; its upload starts then.
        waitFor("the banner's upload") { server.served.any { it.startsWith("PUT /upload/") } && page.findViewById<View>(R.id.btnSolveRioSave).isEnabled }
        page.click(R.id.btnSolveRioSave)
        val apk = server.db.apks["1002"]!!
        waitFor("the saved description") { apk.subName == "Stack the blocks" }
        // The updater is the signed-in owner "4".
        assertEquals("4", apk.updater)
        // The last of the three banners has a key that names a file the upload stored.
        assertEquals(3, apk.images.size)
        assertTrue(server.db.files.containsKey(apk.images.last().key))
        // Waiting for Save to enable again lets the page finish its post-save work before the test
        // ends.
        waitFor("Save enabled for the next edit") { page.findViewById<View>(R.id.btnSolveRioSave).isEnabled }
        // The process lifecycle outlives this test's app; started, it still hears later tests' uploads.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
    }

    @Test
    fun aManagerHidesAnApkFromTheIndex() {
        startAs("3", 1)
        SolveRioNavigator.openByManager("1002")
        val page = Screens.startedActivity<SolveRioByManagerActivity>()
        waitFor("the manager's settings") { page.findViewById<TextView>(R.id.tvSolveRioLabel)?.text?.toString() == "Block Puzzle" }
        // The hide toggle only changes the page; nothing is stored until Save.
        page.click(R.id.btnSolveRioHideIndex)
        page.click(R.id.btnSolveRioSave)
        val apk = server.db.apks["1002"]!!
        // Hiding from the index stores mark -1, with manager "3" as the updater.
        waitFor("the saved setting") { apk.mark == -1 }
        assertEquals("3", apk.updater)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aManagerPicksThePublishDayInAZoneBehindUtc() {
        // Saves the default Joda zone, so the finally block can restore it for later tests in the
        // same process.
        val zone = DateTimeZone.getDefault()
        // Five hours behind UTC, the picker's UTC midnight falls on the previous evening in local
        // time. A page that read it in local time would therefore show the day before.
        DateTimeZone.setDefault(DateTimeZone.forOffsetHours(-5))
        try {
            startAs("3", 1)
            SolveRioNavigator.openByManager("1002")
            val page = Screens.startedActivity<SolveRioByManagerActivity>()
            waitFor("the manager's settings") { page.findViewById<View>(R.id.btnSolveRioPubTimeEdit) != null }
            page.click(R.id.btnSolveRioPubTimeEdit)
            val picker = Screens.waitFor {
                // The search flattens each fragment's child manager to find the date picker. The
                // wait ends once the picker's dialog exists.
                page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MaterialDatePicker<*>>().firstOrNull()?.dialog
            }
            // The picker's text field takes the day in the locale's short form; the picker gives its midnight UTC.
            picker.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
            // Formats the fixed instant in UTC and in the locale's short form, which is the text
            // the field accepts. Using UTC keeps the typed day equal to the day the instant falls
            // on in UTC.
            val day = DateFormat.getDateInstance(DateFormat.SHORT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(1710460800000L))
            Screens.waitFor { picker.window!!.decorView.find<EditText>() }.setText(day)
            picker.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
            // The page must show the typed day, not the local day before it.
            waitFor("the picked day") { page.text(R.id.tvSolveRioPubTime) == "2024-03-15" }
        } finally {
            // Runs even when the test fails, so the changed zone never leaks into other tests.
            DateTimeZone.setDefault(zone)
        }
    }

    @Test
    fun aManagerBackFromAnotherAppSavesAndTheSettingsClose() {
        startAs("3", 1)
        SolveRioNavigator.openByManager("1002")
        // Takes the intent the navigator started instead of its activity. The test then builds the
        // activity itself and keeps the controller to drive its lifecycle.
        val intent = Screens.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val controller = Robolectric.buildActivity(SolveRioByManagerActivity::class.java, intent)
        val page = Screens.open(controller)
        waitFor("the manager's settings") { page.findViewById<TextView>(R.id.tvSolveRioLabel)?.text?.toString() == "Block Puzzle" }
        // The settings leave the foreground and come back before the save; its result still closes them.
        controller.pause().resume()
        page.click(R.id.btnSolveRioHideIndex)
        page.click(R.id.btnSolveRioSave)
        // isFinishing turns true once the page closes itself after the save result.
        waitFor("the settings closed after the save") { page.isFinishing }
        assertEquals(-1, server.db.apks["1002"]!!.mark)
    }

    @Test
    fun aUserWithoutThePermissionCannotJudgeAnApk() {
        // Role 0 opens the verify page, but the pass click must change nothing.
        startAs("3", 0)
        VerifyIxreRixNavigator.openFromApk("1005")
        val page = Screens.startedActivity<VerifyIxreRixActivity>()
        // The audit-log request marks the page as loaded.
        waitFor("the refused page") { "GET /v4/audit/logList" in server.served }
        page.click(R.id.btnVerifyIxreRixPass)
        // Ends when exactly one POST to the audit endpoint has been served.
        waitFor("the second call") { server.served.count { it == "POST /v4/audit/game" } == 1 }
        // Runs the tasks already due, so the response is handled before the checks.
        Screens.runDue()
        // The apk keeps status 0, and the label stays empty.
        assertEquals(0, server.db.apks["1005"]!!.status)
        assertTrue(page.text(R.id.tvVerifyIxreRixLabel).isEmpty())
    }

    @Test
    fun aReportMarkedInvalidIsClosed() {
        startAs("3", 1)
        // The two reason parts are passed as a list and a text; the page joins them with ", " into
        // its reason line.
        VerifyIxreRixNavigator.openFromReport("1002", "8001", listOf("Broken download"), "It does not start", SimpleUserInfo("3", "Alice", ""))
        val page = Screens.startedActivity<VerifyIxreRixActivity>()
        waitFor("the apk") { page.text(R.id.tvVerifyIxreRixLabel) == "Block Puzzle" }
        assertEquals("Broken download, It does not start", page.text(R.id.tvVerifyIxreRixReportReason))
        page.click(R.id.btnVerifyIxreRixInvalid)
        val report = server.db.reports["8001"]!!
        // An invalid verdict closes the report with status 1 and result "invalid", and leaves the
        // apk's status at 3.
        waitFor("the closed report") { report.status == 1 }
        assertEquals("invalid", report.result)
        assertEquals(3, server.db.apks["1002"]!!.status)
    }
}
