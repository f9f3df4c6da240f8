/*
 * Drives activities and the main looper by hand, for screens where Robolectric's idle() would
 * never return. Navigation is seen through the shadow application's started intents, and the
 * activity is built from that intent and brought up step by step. All waiting goes through
 * waitFor, which alternates runDue with short real sleeps so that the app's threads can make
 * progress. On failure, waitFor joins the caller's description, the texts of all shown windows and
 * the server's recent requests into one message. open also records the activity monitor, so
 * AppStartPlugin can end these activities before the next test.
 */
package game.hero.test

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Opening the screen a navigator started, finding its views, and waiting for the app's background work. */
object Screens {
    /**
     * Measured in wall-clock time, not looper time.
     */
    private const val WAIT_SECONDS = 20L

    /** Waits for the activity that the last navigator call starts, and builds and resumes it as the system would. */
    inline fun <reified A : Activity> startedActivity(): A {
        // nextStartedActivity takes out the next recorded intent and gives null when there is
        // none, so waitFor polls until one appears.
        val intent = waitFor({ "no activity was started" }) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return open(Robolectric.buildActivity(type, intent)) as A
    }

    /**
     * Creates, resumes and shows the activity as ActivityController.setup() does, but without setup's looper idle(),
     * which never ends while the page shows a loading spinner (and, on one core, starves the threads that would load
     * it): the window is added as ActivityController.visible() adds it, and the test's waits run the looper.
     */
    fun <A : Activity> open(controller: ActivityController<A>): A {
        // postCreate(null) means there is no saved state.
        val activity = controller.create().start().postCreate(null).resume().get()
        // The window is given the type of a normal app window, as ActivityController.visible()
        // gives it.
        activity.window.attributes.type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION
        // mDecor is set so that makeVisible finds a decor view to add to the window manager.
        Activity::class.java.getDeclaredField("mDecor").apply { isAccessible = true }.set(activity, activity.window.decorView)
        Activity::class.java.getDeclaredMethod("makeVisible").apply { isAccessible = true }.invoke(activity)
        // Marks the activity as the top resumed one, as setup() does.
        controller.topActivityResumed(true)
        // Saved after each open, so AppStartPlugin can still reach this test's activities when the
        // next test starts.
        AppStartPlugin.activities = ActivityLifecycleMonitorRegistry.getInstance()
        return activity
    }

    /** Opens the started activity (see [startedActivity]) and returns its fragment of type [F]. */
    inline fun <reified F : Fragment> started(): F {
        val activity = startedActivity<FragmentActivity>()
        // Fragments may be added after resume, so the manager is polled until one of type F
        // appears.
        return waitFor { activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull() }
    }

    /** The first view of type [T] under this one (itself included) that [match] accepts. */
    inline fun <reified T : View> View.find(noinline match: (T) -> Boolean = { true }): T? = findIn(this, T::class.java, match)

    fun <T : View> findIn(view: View, type: Class<T>, match: (T) -> Boolean): T? {
        // The view itself is checked first, so a matching parent wins over its children; type.cast
        // keeps the result typed as T.
        if (type.isInstance(view) && match(type.cast(view)!!)) return type.cast(view)
        // Children are searched in index order, depth first, and the first match anywhere ends the
        // search.
        if (view is ViewGroup) for (i in 0 until view.childCount) findIn(view.getChildAt(i), type, match)?.let { return it }
        return null
    }

    /**
     * Runs the main looper's due tasks one at a time, at most [max] of them. An endless animation (a spinner) has a
     * frame due after every frame, as Robolectric's Choreographer moves the clock on, so the looper's idle() never ends.
     */
    fun runDue(max: Int = 1000) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(max) {
            // Stops as soon as nothing is due; max bounds the loop when each task schedules
            // another.
            if (looper.isIdle) return
            looper.runOneTask()
        }
    }

    /** Moves the clock on by [time] as the looper's idleFor does, running the tasks that fall due on the way as [runDue] does. */
    fun runFor(time: Duration) {
        // The end is in uptime, which Robolectric's paused clock moves only through advanceBy.
        val end = SystemClock.uptimeMillis() + time.toMillis()
        // At most 1000 steps, in case each step moves the clock only a little.
        repeat(1000) {
            runDue()
            val now = SystemClock.uptimeMillis()
            if (now >= end) return
            val next = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis()
            // Jumps to the next task time if it falls before end, otherwise to end. For example,
            // with now 100, end 500 and the next task at 250, the clock moves by 150 and the
            // following step runs that task.
            ShadowSystemClock.advanceBy(Duration.ofMillis((if (next in now + 1..end) next else end) - now))
        }
    }

    /**
     * Runs the main looper until [value] gives a result (the app works on other threads meanwhile), for at most
     * [WAIT_SECONDS]; then fails with what [seen] tells, what the app's windows show and what the stand-in server served.
     */
    fun <T> waitFor(seen: () -> Any? = { null }, value: () -> T?): T {
        val end = System.currentTimeMillis() + WAIT_SECONDS * 1000
        while (System.currentTimeMillis() < end) {
            runDue()
            // Any non-null result ends the wait and is returned; a false Boolean counts too, so
            // callers give null to keep waiting.
            value()?.let { return it }
            // The real sleep gives the app's threads time to post their results.
            Thread.sleep(25)
        }
        // seen() may give null, and listOfNotNull then leaves it out of the message.
        throw AssertionError(listOfNotNull("condition not met in $WAIT_SECONDS s", seen(), "the screen shows ${shown()}",
            "the server served ${AppHost.served()}").joinToString("; "))
    }

    /** The texts the app's shown windows hold: each text view's and each Compose node's. */
    fun shown(): List<String> = WindowManagerGlobal.getInstance().windowViews.flatMap(::textsIn)

    private fun textsIn(view: View): List<String> = when {
        // A hidden view and everything under it give no text.
        !view.isShown -> emptyList()
        // A Compose root is read through its semantics, not through its child views.
        view is ViewRootForTest -> ComposeScreen.texts(view)
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }
}
