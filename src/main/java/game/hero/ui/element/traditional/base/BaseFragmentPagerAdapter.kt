/*
 * Base class for ViewPager adapters whose pages are child fragments of the given fragment.
 * getCount and getItem are final and forward to getPageCount and createFragment. Only the current
 * page is moved to RESUMED.
 */
package game.hero.ui.element.traditional.base

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

@StabilityInferred(parameters = 0)
abstract class BaseFragmentPagerAdapter(fragment: Fragment) : FragmentStatePagerAdapter(
    fragment.childFragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    protected abstract fun getPageCount(): Int
    protected abstract fun createFragment(position: Int): Fragment

    final override fun getCount(): Int = getPageCount()
    final override fun getItem(position: Int): Fragment = createFragment(position)
}
