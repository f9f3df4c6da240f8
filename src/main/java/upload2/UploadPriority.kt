/*
 * Each priority level carries an integer that enqueueUpload uses as the retry limit; HighPriority
 * and ImmediatePriority both carry 2.
 */
package upload2

sealed class UploadPriority(val priority: Int) {

    object LowPriority : UploadPriority(0)

    object NormalPriority : UploadPriority(1)

    object HighPriority : UploadPriority(2)

    object ImmediatePriority : UploadPriority(2)

    object UrgentPriority : UploadPriority(3)

}
