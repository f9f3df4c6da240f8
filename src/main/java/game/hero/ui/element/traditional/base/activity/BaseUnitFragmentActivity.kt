/*
 * Hosts one fragment in the container layout without reading any intent extra. The fragment
 * returned by createFragment is added to the container with no arguments set here. Because
 * isContentEnabled stays true unless overridden, inflation and attachment run on every onCreate.
 */
package game.hero.ui.element.traditional.base.activity

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.databinding.ActivityFragmentContainerBinding

/**
 * Activity that simply hosts a fragment without requiring any argument extras.
 */
abstract class BaseUnitFragmentActivity : BaseBindingActivity<ActivityFragmentContainerBinding>() {

    override fun createBindingInflater(): (LayoutInflater) -> ActivityFragmentContainerBinding =
        ActivityFragmentContainerBinding::inflate

    protected abstract fun createFragment(): Fragment

    override fun attachFragment() {
        val fragment = createFragment()
        supportFragmentManager
            .beginTransaction()
            .add(binding.fragmentContainer.id, fragment)
            .commit()
    }
}
