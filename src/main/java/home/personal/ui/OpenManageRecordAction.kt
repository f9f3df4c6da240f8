/*
 * Each call passes ManageRecordArgs.Dload to ManageRecordNavigator.open, so the page always starts
 * with that argument.
 */
package home.personal.ui

import app.nav.ManageRecordNavigator
import game.hero.ui.holder.impl.manage.record.ManageRecordArgs

/** 打开记录管理页。 */
internal object OpenManageRecordAction : () -> Unit {
    override fun invoke() {
        ManageRecordNavigator.open(ManageRecordArgs.Dload)
    }
}
