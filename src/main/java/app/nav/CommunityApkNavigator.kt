/*
 * Starts CommunityApkActivity for one apk id, wrapped in CommunityApkArgs with no validation of
 * the id.
 */
package app.nav

import game.hero.ui.element.compose.page.community.apk.CommunityApkActivity
import game.hero.ui.holder.impl.community.CommunityApkArgs

object CommunityApkNavigator {
    fun open(apkId: String) {
        CommunityApkActivity.start(
            CommunityApkArgs(apkId = apkId),
        )
    }
}
