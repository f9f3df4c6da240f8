/*
 * Pairs any data value with an InstallState; out T allows subtype substitution.
 */
package app.apkinfo

import app.download.InstallState

data class DataWithApkStatus<out T>(
        val data: T,
        val btnStatus: InstallState)
