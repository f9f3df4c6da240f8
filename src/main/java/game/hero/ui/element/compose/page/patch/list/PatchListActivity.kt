/*
 * Opens the patch list screen, built with Compose. The companion launch method puts the parcelable
 * PatchListArgs on the intent, and the activity passes its arg to PatchListPage. The Unit type
 * argument means the screen takes no actions.
 */
package game.hero.ui.element.compose.page.patch.list

import android.content.Intent
import androidx.compose.runtime.Composable
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.compose.base.activity.BaseParcelableActivity
import game.hero.ui.holder.impl.patch.uload.PatchListArgs
import patchlist.ui.PatchListPage

class PatchListActivity : BaseParcelableActivity<PatchListArgs, Unit>() {

    override val argClass = PatchListArgs::class.java

    @Composable
    override fun ContentCompose() {
        PatchListPage(args = arg)
    }

    companion object {
        fun launch(args: PatchListArgs) {
            val intent = Intent(
                Utils.getApp(), PatchListActivity::class.java
            ).apply {
                // The args travel under "mavericks:arg", the same key the select contracts use, so
                // the receiving side must read that exact string.
                putExtra("mavericks:arg", args)
            }
            ActivityUtils.startActivity(intent)
        }
    }
}
