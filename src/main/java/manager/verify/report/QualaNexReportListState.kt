/*
 * Holds the paging state of the report list for Mavericks, starting from PagingData with a page
 * size of 20.
 */
package manager.verify.report

import app.paging.PagingData
import app.report.verify.VerifyReportItem
import com.airbnb.mvrx.MavericksState

data class QualaNexReportListState(
    val pagingData: PagingData<VerifyReportItem> = PagingData(pageSize = 20),
) : MavericksState
