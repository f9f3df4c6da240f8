/*
 * Starts ReportActivity with the given ReportArgs, passed through without change or checks.
 */
package app.nav

import game.hero.data.entity.report.ReportArgs
import game.hero.ui.element.traditional.page.report.ReportActivity

object ReportNavigator {
    fun open(reportArgs: ReportArgs) {
        ReportActivity.start(reportArgs)
    }
}
