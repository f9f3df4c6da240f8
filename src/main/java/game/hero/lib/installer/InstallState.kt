/*
 * Sealed set of installer UI states, each tagged with a fixed numeric code from 0 to 6.
 */
package game.hero.lib.installer

sealed class InstallState(val code: Int) {

    /**
     * 隐藏状态
     */
    object Hidden : InstallState(0)

    /**
     * 信息错误，tipRes 为提示文字资源
     */
    data class InfoError(@androidx.annotation.StringRes val tipRes: Int): InstallState(1)

    /**
     * 安装失败
     */
    object Failed : InstallState(2)

    /**
     * 展示信息，tip 为提示文字
     */
    data class InfoShow(val tip: String): InstallState(3)

    /**
     * 正在安装
     */
    data class Installing(val status: InstallStatus): InstallState(4) {
        /**
         * The sub-step of Installing: InstallApk while apks are installed, and Verifying, which
         * ApkInstaller sets while copying obb files.
         */
        sealed class InstallStatus {

            /**
             * 安装APK中，这里可区分是单个apk安装还是分包安装
             */
            data class InstallApk(val isDirectInstall: Boolean, val pkgName: String) : InstallStatus()
            /**
             * Verifying carries no data.
             */
            object Verifying : InstallStatus()
        }
    }

    /**
     * 空闲状态
     */
    object Idle : InstallState(5)

    /**
     * 安装完成
     */
    object Done : InstallState(6)
}
