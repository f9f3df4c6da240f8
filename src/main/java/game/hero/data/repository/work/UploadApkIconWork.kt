/*
 * Runs as a WorkManager job that uploads one local icon file through ImageUploader and returns the
 * uploaded icon's path and source along with the package name and hash it was given. Missing input
 * fails at once. An upload exception or an empty upload result is retried until the attempt limit,
 * using the same 20-attempt rule as PostApkIconWork.
 */
package game.hero.data.repository.work

import android.content.Context
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.image.upload.ImageUploader
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File

class UploadApkIconWork(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    // Looked up in the component's own scope when it has one, else in the root scope
    private val repository: ImageUploader by inject()

    private fun retryOrFailure(): Result = if (runAttemptCount < 20) Result.retry() else Result.failure()

    override suspend fun doWork(): Result {
        val uploadPath = inputData.getString("icon_path") ?: return Result.failure()
        val pkgName = inputData.getString("pkg_name") ?: return Result.failure()
        val sha256 = inputData.getString("sha256") ?: return Result.failure()
        val upload = File(uploadPath)

        val icon = try {
            with(repository) {
                // Only the first entry of the one-item upload result is used, and an empty list
                // gives null, which goes to the retry-or-failure branch below.
                uploadAll(listOf(upload.toUri())).firstOrNull()
            }
        } catch (e: Exception) {
            return retryOrFailure()
        } ?: return retryOrFailure()

        // These output keys are the same names PostApkIconWork reads from its input data.
        return Result.success(
            workDataOf(
                "pkg_name" to pkgName,
                "sha256" to sha256,
                "icon_key" to icon.path,
                "icon_from" to icon.source
            )
        )
    }

    companion object
}
