/*
 * Opens the album creation screen, which a single fragment hosts. launch wraps an optional album
 * id in CreateAlbumArgs and starts the activity from the application context.
 */
package game.hero.ui.element.traditional.page.create.album

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.create.album.CreateAlbumArgs

class CreateAlbumActivity : BaseParcelableFragmentActivity<CreateAlbumArgs>() {
    override val argClass: Class<CreateAlbumArgs>
        get() = CreateAlbumArgs::class.java

    override fun createFragment(args: CreateAlbumArgs?): Fragment {
        // The incoming args are ignored here, and the fragment is built without them.
        return CreateAlbumFragment()
    }


    companion object {
        /**
         * A null albumId is passed into the args unchanged.
         */
        fun launch(albumId: String?) {
            val args = CreateAlbumArgs(albumId)
            // The args go under the "mavericks:arg" extra key, the name the Mavericks library uses
            // for screen arguments.
            val intent = Intent(
                Utils.getApp(),
                CreateAlbumActivity::class.java
            ).putExtra("mavericks:arg", args)
            ActivityUtils.startActivity(intent)
        }
    }

}
