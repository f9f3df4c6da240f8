/*
 * Launches PatchListActivity. openPkg builds PatchListArgs from a package name and icon URL and
 * forwards them through open, which passes the args unchanged.
 */
package app.nav

import game.hero.ui.element.compose.page.patch.list.PatchListActivity
import game.hero.ui.holder.impl.patch.uload.PatchListArgs

object PatchListNavigator {
    fun open(args: PatchListArgs) {
        PatchListActivity.launch(args)
    }

    fun openPkg(pkgName: String, iconUrl: String) {
        open(
            PatchListArgs(
                packageName = pkgName,
                iconUrl = iconUrl,
            ),
        )
    }
}
