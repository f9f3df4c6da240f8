/*
 * Writes each tracked event to the log at info level under the Analytics tag, as one line of event
 * name, package name and payload. getInstance creates the process-wide instance once, from the
 * first context it is given; later contexts are ignored.
 */
package report

import android.content.Context
import android.util.Log
import org.json.JSONObject

/**
 * The app's event log for download and install steps. Each event is written to the log with its
 * payload; one instance serves the whole process.
 */
class Analytics private constructor(context: Context) {

    private val appContext: Context = context.applicationContext ?: context

    fun track(event: String, payload: JSONObject) {
        Log.i(TAG, "$event ${appContext.packageName} $payload")
    }

    companion object {
        private const val TAG = "Analytics"

        @Volatile
        private var instance: Analytics? = null

        fun getInstance(context: Context): Analytics =
            instance ?: synchronized(this) {
                instance ?: Analytics(context).also { instance = it }
            }
    }
}
