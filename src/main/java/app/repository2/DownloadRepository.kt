/*
 * Declares the download-related data operations, and each one returns a Flow that callers collect
 * to get its results.
 */
package app.repository2

import app.share.ShareTextResult
import app.share.ShareType
import app.upload2.UploadLimitInfo
import app.upload2.UploadType
import kotlinx.coroutines.flow.Flow

interface DownloadRepository {
    fun observeRefresh(): Flow<Unit>
    fun login(shareType: ShareType): Flow<ShareTextResult>
    fun fetchApkDownloadInfo(type: UploadType): Flow<UploadLimitInfo>
    /**
     * Takes a ResultState along with the email address. Loading is the only case of ResultState
     * that is declared.
     */
    fun sendVerificationEmail(type: ResultState, email: String): Flow<Unit>
}
