/*
 * Keeps the text being edited apart from the committed search words that the audited app query
 * uses.
 */
package game.hero.ui.holder.impl.manager.verify.apk.record

import app.paging.PagingData
import com.airbnb.mvrx.MavericksState
import app.verify.VerifyApkRecordItem

data class QualaNexApkRecordUS(
    val input: String = "",
    val searchWords: String = "",
    val pagingData: PagingData<VerifyApkRecordItem> = PagingData()
) : MavericksState
