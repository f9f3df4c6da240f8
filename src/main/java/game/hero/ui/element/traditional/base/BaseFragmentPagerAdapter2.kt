/*
 * Base class for ViewPager2 adapters bound to the given fragment's child fragment manager and
 * lifecycle; subclasses still implement getItemCount and createFragment.
 */
package game.hero.ui.element.traditional.base

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

@StabilityInferred(parameters = 0)
abstract class BaseFragmentPagerAdapter2(fragment: Fragment
): FragmentStateAdapter(fragment)
