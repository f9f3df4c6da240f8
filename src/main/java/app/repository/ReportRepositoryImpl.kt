/*
 * Submits a report by copying the item id and type from ReportArgs, the chosen reasons and
 * optional free text into a request for ReportService, which BaseRepository's flowOf wraps as a
 * Flow<Unit>.
 */
package app.repository

import app.network.api.ReportService
import app.report.submit.ReportSubmitter
import game.hero.data.entity.report.ReportArgs
import game.hero.data.network.entity.req.ReqReportParam
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin

internal class ReportRepositoryImpl(koin: Koin) : BaseRepository(koin), ReportSubmitter {
    private val reportApi: ReportService by koin.inject()

    override fun submitReport(
        args: ReportArgs,
        reasonList: List<String>,
        input: String?
    ): Flow<Unit> =
        flowOf {
            // A null input stays null in the request.
            reportApi.reportUser(
                ReqReportParam(
                    args.itemId,
                    args.type,
                    reasonList,
                    input
                )
            )
        }
}
