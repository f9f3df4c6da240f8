/*
 * Drives the personal edit pages against the server, opening each page through the navigator. The
 * tests type into the nick, bio or email-binding views, click save or commit, and poll the
 * server's user record and the latest toast until they match. The token and own id "3" are set as
 * the server starts, before any page opens, so every request acts as user "3".
 */
package game.hero.ui.element.traditional.page.personal.edit

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.device.AppConfig
import app.nav.PersonalEditHomeNavigator
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.personal.edit.home.PersonalEditHomeFrag
import game.hero.ui.element.traditional.page.personal.edit.nick.PersonalEditNickFragment
import game.hero.ui.element.traditional.page.personal.edit.signature.PersonalEditSignatureFragment
import game.hero.ui.holder.impl.personal.edit.UserEditArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A nick edit is stored and shown on the edit page, a bio is stored as written; an email is bound with the code the server sent. */
@RunWith(RobolectricTestRunner::class)
class PersonalEditJobTest {

    /**
     * Puts the token into the memory cache and sets the own id right after the app starts, before
     * either test opens a page.
     */
    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user"); AppConfig.setMineId("3") }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aNewNickIsStoredAndShownAndABioAsWritten() {
        PersonalEditHomeNavigator.open(UserEditArgs.Normal)
        // Screens.started returns the fragment the navigator just put on screen.
        val home = Screens.started<PersonalEditHomeFrag>()
        home.viewBinding.tvPersonalHomeNick.performClick()
        val edit = Screens.started<PersonalEditNickFragment>()
        edit.viewBinding.etPersonalEditNick.setText("Alicia")
        // Waits for Save to become enabled after the text change before clicking it.
        waitFor { edit.viewBinding.btnPersonalEditNickSave.takeIf { it.isEnabled } }.performClick()

        // The first wait checks the stored nick; the second requires the edit home's label to show
        // it too.
        waitFor({ server.served }) { server.db.users.getValue("3").nick.takeIf { it == "Alicia" } }
        waitFor({ home.viewBinding.tvPersonalHomeNick.text }) { home.viewBinding.tvPersonalHomeNick.text.takeIf { it == "Alicia" } }

        home.viewBinding.tvPersonalHomeSignature.performClick()
        val bio = Screens.started<PersonalEditSignatureFragment>()
        bio.viewBinding.etPersonalEditSignature.setText("Maps every lantern route")
        waitFor { bio.viewBinding.btnPersonalEditSignatureSave.takeIf { it.isEnabled } }.performClick()
        waitFor({ server.db.users.getValue("3").desc }) { server.db.users.getValue("3").desc.takeIf { it == "Maps every lantern route" } }
    }

    @Test
    fun anEmailIsBoundWithTheServersCodeAndAWrongCodeIsRefused() {
        PersonalEditHomeNavigator.open(UserEditArgs.BindEmail)
        val decor = Screens.started<PersonalEditHomeFrag>().requireActivity().window.decorView
        // Looks up a view by id across the whole window, since the bind-email views sit in a
        // dialog over the page. It waits until the view exists.
        fun view(id: Int) = waitFor { decor.find<View> { it.id == id } }
        (view(R.id.etDialogBindEmailEmail) as EditText).setText("alice@new.example")
        view(R.id.btnDialogBindEmailCode).performClick()
        // Reads the code the server created for that address from its data, since no mail is read
        // here.
        val code = waitFor({ server.served }) { server.db.emailCodes["alice@new.example"] }

        // Returns the latest toast's text or, if it has none, the text of a TextView in the
        // toast's custom view.
        val toast = { ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.find<TextView>()?.text?.toString() }
        waitFor(toast) { toast()?.takeIf { it == "Code sent." } }
        // After the reset, toast checks see only toasts shown from here on.
        ShadowToast.reset()
        (view(R.id.etDialogBindEmailCode) as EditText).setText(if (code == "123456") "654321" else "123456")
        view(R.id.btnDialogBindEmailCommit).performClick()
        // The refusal is shown (a commit while one is running is not sent).
        waitFor({ server.served }) { toast() }
        assertEquals("alice@example.com", server.db.users.getValue("3").email)

        (view(R.id.etDialogBindEmailCode) as EditText).setText(code)
        view(R.id.btnDialogBindEmailCommit).performClick()
        waitFor({ server.served }) { server.db.users.getValue("3").email.takeIf { it == "alice@new.example" } }
        waitFor(toast) { toast()?.takeIf { it == "Email bound." } }
    }
}
