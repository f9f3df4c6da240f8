/*
 * Declares submitting a report, with the chosen reasons and optional free text, as a Flow.
 */
package app.report.submit

import game.hero.data.entity.report.ReportArgs
import kotlinx.coroutines.flow.Flow

interface ReportSubmitter {
    fun submitReport(args: ReportArgs, reasonList: List<String>, input: String?): Flow<Unit>
}
