/*
 * Throwable with a fixed message, raised for an upload the user cancelled.
 */
package upload.error

internal class UploadCancelledException : Throwable("User cancelled upload")
