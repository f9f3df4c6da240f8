/*
 * Only tells ApkChangeNotifier that apk data changed; no request is sent here.
 */
package app.repository

internal suspend fun likeApkCont() {
    ApkChangeNotifier.notifyChanged()
}
