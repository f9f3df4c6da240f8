/*
 * Holds the single sink that divider log messages go to. Object initialization installs a Logcat
 * sink that writes each message as a warning tagged RecyclerViewDivider, and only this object can
 * replace it.
 */
package app.divider.log

import android.util.Log

object DividerLogger {
    var sink: LogSink? = null
        private set

    interface LogSink {
        fun write(msg: String)
    }

    init {
        initSink()
    }

    @JvmStatic
    fun initSink() {
        sink = LogcatSink
    }

    private object LogcatSink : LogSink {
        override fun write(msg: String) {
            Log.w("RecyclerViewDivider", msg)
        }
    }
}
