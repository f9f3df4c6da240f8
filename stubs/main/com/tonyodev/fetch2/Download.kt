// Stand-in for Fetch2 3.x (com.tonyodev.fetch2:fetch2) download model, which no registry serves:
// Download, Status, Error, EnqueueAction and Request, with the members this app uses.
package com.tonyodev.fetch2

import com.tonyodev.fetch2core.getUniqueId

enum class Status { NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED }

enum class Error {
    NONE, UNKNOWN, REQUEST_NOT_SUCCESSFUL, CONNECTION_TIMED_OUT, NO_NETWORK_CONNECTION, FILE_NOT_CREATED;

    var throwable: Throwable? = null
}

/**
 * The stub's Fetch treats INCREMENT_FILE_NAME like UPDATE_ACCORDINGLY, where Fetch2 downloads to a
 * new, numbered file name.
 */
enum class EnqueueAction { REPLACE_EXISTING, INCREMENT_FILE_NAME, DO_NOT_ENQUEUE_IF_EXISTING, UPDATE_ACCORDINGLY }

open class Request(val url: String, val file: String) {
    val id: Int = getUniqueId(url, file)
    var enqueueAction: EnqueueAction = EnqueueAction.UPDATE_ACCORDINGLY
}

interface Download {
    val id: Int
    val url: String
    val file: String
    val status: Status
    val error: Error
    /** Bytes written to [file] so far. */
    val downloaded: Long
    /** Size of the whole file, -1 while unknown. */
    val total: Long
    val downloadedBytesPerSecond: Long
    val request: Request
}
