/*
 * Hosts one fragment in the container layout and passes the launching intent's String
 * "mavericks:arg" extra to it under the same key. onPreCreate runs before inflation and turns
 * content off when the extra is missing and fallbackAllowed is false; then no layout is set and
 * createFragment is never called.
 */
package game.hero.ui.element.traditional.base.activity

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.databinding.ActivityFragmentContainerBinding

/**
 * Standard Activity that expects a String value in the "mavericks:arg" extra.
 */
abstract class BaseStringFragmentActivity : BaseBindingActivity<ActivityFragmentContainerBinding>() {

    override fun createBindingInflater(): (LayoutInflater) -> ActivityFragmentContainerBinding =
        ActivityFragmentContainerBinding::inflate

    protected open val fallbackAllowed: Boolean = false

    private val argLazy = lazy { intent.getStringExtra("mavericks:arg") }

    private val arg: String? by argLazy

    override fun onPreCreate() {
        if (arg == null && !fallbackAllowed) {
            isContentEnabled = false
        }
    }

    protected abstract fun createFragment(): Fragment

    override fun attachFragment() {
        val fragment = createFragment()
        // When fallbackAllowed lets a missing extra through, the bundle still holds the key, with
        // a null value.
        fragment.arguments = bundleOf("mavericks:arg" to arg)
        supportFragmentManager
            .beginTransaction()
            .add(binding.fragmentContainer.id, fragment)
            .commit()
    }
}
