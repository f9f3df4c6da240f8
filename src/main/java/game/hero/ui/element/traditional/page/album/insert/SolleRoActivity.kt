package game.hero.ui.element.traditional.page.album.insert

import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.album.insert.SolleRoArgs

class SolleRoActivity :
    BaseParcelableFragmentActivity<SolleRoArgs>() {
    /**
     * Tells the base activity which Parcelable type to read from the intent extras.
     */
    private val argsClass = SolleRoArgs::class.java

    override fun getArgClass(): Class<SolleRoArgs> {
        return argsClass
    }

    override fun createFragment(args: SolleRoArgs?): Fragment {
        // args are not passed on; the fragment reads them itself.
        return SolleRoFrag()
    }

    companion object
}
