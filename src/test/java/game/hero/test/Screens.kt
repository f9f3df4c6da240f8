package game.hero.test

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opening the screen a navigator started, finding its views, and waiting for the app's background work. */
object Screens {

    /** Waits for the activity that the last navigator call starts, and builds and resumes it as the system would. */
    inline fun <reified A : Activity> startedActivity(): A {
        val intent = waitFor({ "no activity was started" }) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get() as A
    }

    /** Opens the started activity (see [startedActivity]) and returns its fragment of type [F]. */
    inline fun <reified F : Fragment> started(): F {
        val activity = startedActivity<FragmentActivity>()
        return waitFor { activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull() }
    }

    /** The first view of type [T] under this one (itself included) that [match] accepts. */
    inline fun <reified T : View> View.find(noinline match: (T) -> Boolean = { true }): T? = findIn(this, T::class.java, match)

    fun <T : View> findIn(view: View, type: Class<T>, match: (T) -> Boolean): T? {
        if (type.isInstance(view) && match(type.cast(view)!!)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) findIn(view.getChildAt(i), type, match)?.let { return it }
        return null
    }

    /** Runs the main looper until [value] gives a result (the app works on other threads meanwhile). */
    fun <T> waitFor(seen: () -> Any? = { null }, value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("condition not met in time; ${seen()}")
    }
}
