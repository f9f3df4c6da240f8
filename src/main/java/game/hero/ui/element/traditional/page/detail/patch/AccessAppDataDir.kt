/*
 * An activity result contract for picking a tree. createIntent builds the picker intent from a
 * starting URI, and parseResult turns the returned intent into the chosen tree URI, or null.
 */
package game.hero.ui.element.traditional.page.detail.patch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.activity.result.contract.ActivityResultContract
import androidx.documentfile.provider.DocumentFile

/**
 * Asks the user to pick a document tree, starting at the given directory.
 */
object AccessAppDataDir : ActivityResultContract<Uri, Uri?>() {
    override fun createIntent(context: Context, input: Uri): Intent {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        // Requests read, write, persistable and prefix URI grants on the returned result.
        intent.flags =
            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
        // If input cannot be wrapped as a tree, fromTreeUri gives null and the picker opens
        // without an initial location.
        DocumentFile.fromTreeUri(context.applicationContext, input)?.let {
            // EXTRA_INITIAL_URI exists only from API 26, so older versions skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(
                    DocumentsContract.EXTRA_INITIAL_URI,
                    it.uri
                )
            }
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // A cancelled pick and a missing intent both yield null, and intent.data itself may also
        // be null.
        return if (resultCode != Activity.RESULT_OK || intent == null) {
            null
        } else intent.data
    }
}
