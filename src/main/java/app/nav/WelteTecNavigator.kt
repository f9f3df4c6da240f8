package app.nav

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.holder.impl.personal.info.other.WelteTecArgs

/**
 * Opens another user's profile page for the given user id.
 */
object WelteTecNavigator {
    fun open(userId: String) {
        // The id "-1" is rejected here and no profile page opens for it.
        if (userId == "-1") {
            return
        }
        // WelteTecActivity is not in the build yet (its page needs the personal tab's views):
        // started by name, with the extra its launch() puts.
        ActivityUtils.startActivity(
            Intent().setClassName(Utils.getApp(), "game.hero.ui.element.compose.page.others.WelteTecActivity")
                .putExtra("mavericks:arg", WelteTecArgs(userId = userId)),
        )
    }
}
