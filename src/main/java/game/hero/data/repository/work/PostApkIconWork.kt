/*
 * Runs as a WorkManager job that reads a package name, SHA-256 string, icon key and icon source
 * from its input data and passes them to ApkApi.verifyApkSignature. Missing or invalid input fails
 * at once with no retry, while an exception from the call is retried until the attempt limit.
 */
package game.hero.data.repository.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.apk.ApkApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PostApkIconWork(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    // Looked up in the component's own scope when it has one, else in the root scope
    private val repository: ApkApi by inject()

    /**
     * runAttemptCount starts at 0, so counts 0 through 19 retry and 20 fails, giving at most 21
     * runs.
     */
    private fun retryOrFailure(): Result = if (runAttemptCount < 20) Result.retry() else Result.failure()

    override suspend fun doWork(): Result {
        val iconKey = inputData.getString("icon_key") ?: return Result.failure()
        // The -1 default makes a missing key fail the same way as a stored negative value.
        val iconFrom = inputData.getInt("icon_from", -1).takeIf { it >= 0 } ?: return Result.failure()
        val pkgName = inputData.getString("pkg_name") ?: return Result.failure()
        val sha256 = inputData.getString("sha256") ?: return Result.failure()

        return try {
            repository.verifyApkSignature(pkgName, sha256, iconKey, iconFrom)

            Result.success()
        } catch (e: Exception) {
            retryOrFailure()
        }
    }

    companion object
}
