/*
 * Hosts the album-detail screen in a new AlbumDetailFragment, and start launches it from the
 * application context with the args attached.
 */
package game.hero.ui.element.traditional.page.detail.album

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.detail.album.AlbumDetailArgs

class AlbumDetailActivity : BaseParcelableFragmentActivity<AlbumDetailArgs>() {
    override val argClass: Class<AlbumDetailArgs> = AlbumDetailArgs::class.java

    override fun createFragment(args: AlbumDetailArgs?): Fragment {
        return AlbumDetailFragment()
    }

    companion object {
        fun start(args: AlbumDetailArgs) {
            ActivityUtils.startActivity(Intent(Utils.getApp(), AlbumDetailActivity::class.java).apply {
                // Uses the key that Mavericks argument delegates read, and the args must be
                // Parcelable to fit in the Intent.
                putExtra("mavericks:arg", args)
            })
        }
    }
}
