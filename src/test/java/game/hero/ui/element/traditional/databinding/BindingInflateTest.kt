/*
 * Finds every generated view binding in this package on the test classpath and inflates each one
 * with an inflater themed by AppTheme. An inflate either succeeds, meaning every bound view was
 * found with its expected type, or throws; each throw is recorded with its cause. The test then
 * fails once, listing all failures together.
 */
package game.hero.ui.element.traditional.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import game.hero.ui.element.traditional.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every view binding inflates its layout and finds each view it binds, with the type it casts to. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    @Test
    fun everyBindingFindsItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val pkg = javaClass.`package`!!.name
        // Each resource URL is turned into a File, so the scan works only where the classes sit as
        // files in a directory, not inside a jar.
        val dirs = javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList().map { File(it.toURI()) }
        val bindings = dirs.flatMap { it.list()!!.toList() }.filter { it.endsWith("Binding.class") }.map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
        // Guards against a scan that finds few or no classes, which would otherwise pass with
        // nothing checked.
        assertEquals(true, bindings.size > 300)
        val failures = bindings.mapNotNull { binding ->
            try {
                // The one-argument inflate is tried first; a binding without it is given a
                // FrameLayout as parent.
                val single = binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                if (single != null) single.invoke(null, inflater)
                else binding.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(context))
                null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${e.targetException}"
            }
        }
        // The message lists each failed binding on its own line.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
