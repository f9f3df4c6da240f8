/*
 * Action with no arguments that calls ManageRecordNavigator.open with ManageRecordArgs.Dload each
 * time it runs.
 */
package ixrerix.ui

import game.hero.ui.holder.impl.manage.record.ManageRecordArgs
import app.nav.ManageRecordNavigator

object ManageRecordDloadAction : () -> Unit {
    override fun invoke() {
        val args = ManageRecordArgs.Dload
        return ManageRecordNavigator.open(args)
    }
}
