/*
 * Launches ManageRecordActivity with the given ManageRecordArgs, forwarded unchanged without
 * checks or defaults.
 */
package app.nav

import game.hero.ui.element.traditional.page.manage.record.ManageRecordActivity
import game.hero.ui.holder.impl.manage.record.ManageRecordArgs

object ManageRecordNavigator {
    fun open(args: ManageRecordArgs) {
        ManageRecordActivity.launch(args)
    }
}
