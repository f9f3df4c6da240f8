/*
 * Mavericks state holding a single position, zero by default.
 */
package app.qualanex

import com.airbnb.mvrx.MavericksState

data class QualaNexReportUS(val position: Int = 0) : MavericksState
