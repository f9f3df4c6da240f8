/*
 * Builds the sub-pages of the APK review tab. Position 1 is the record page and any other position
 * is the waiting page. showRecord sets the count to 2 or 1.
 */
package game.hero.ui.element.traditional.page.manager.verify.apk

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.BaseFragmentPagerAdapter
import game.hero.ui.element.traditional.page.manager.verify.apk.record.QualaNexApkRecordFrag
import game.hero.ui.element.traditional.page.manager.verify.apk.wait.QualaNexApkWaitFrag

@StabilityInferred(parameters = 0)
class QualaNexApkPagerAdapter(
    fragment: Fragment,
    private val showRecord: Boolean,
) : BaseFragmentPagerAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> QualaNexApkRecordFrag()
            else -> QualaNexApkWaitFrag()
        }
    }

    /**
     * With showRecord false only position 0 exists, so createFragment returns only the waiting
     * page.
     */
    override fun getPageCount(): Int = if (showRecord) 2 else 1

}
