/*
 * Models the button for one apk as a sealed hierarchy, so an exhaustive when must cover every
 * case. Queued cases carry apkId and hasStocker, InProgress cases carry pkgName, Interrupted cases
 * are keyed by package name alone, and Done points either to a detail by apkId or to a launch by
 * package name. Only Downloading, Paused, Failed, Transferring, Suspended and Aborted take
 * progress from the caller; every other case fixes it at 0 or 1.
 */
package app.download

/**
 * What an apk's button shows: queued for stocking on the server, downloading and installing,
 * uploading the local package, or done. [progress] runs from 0 to 1; states drawn as a full button
 * report 1.
 */
sealed class InstallState {
    abstract val progress: Float

    object Idle : InstallState() {
        override val progress: Float get() = 0f
    }

    /** Waiting for the server to stock (or update) the apk. */
    sealed class Queued : InstallState() {
        abstract val apkId: String
        abstract val hasStocker: Boolean

        /**
         * Waiting reports 1 though nothing has loaded, while Running and Errored report 0; only
         * Waiting carries a position.
         */
        data class Waiting(override val apkId: String, override val hasStocker: Boolean, val position: Int) : Queued() {
            override val progress: Float get() = 1f
        }

        data class Running(override val apkId: String, override val hasStocker: Boolean) : Queued() {
            override val progress: Float get() = 0f
        }

        data class Errored(override val apkId: String, override val hasStocker: Boolean) : Queued() {
            override val progress: Float get() = 0f
        }
    }

    /** Download, extract and install of the apk. */
    sealed class InProgress : InstallState() {
        abstract val pkgName: String

        data class Downloadable(val apkId: String, override val pkgName: String, val versionCode: Long, val update: Boolean) : InProgress() {
            override val progress: Float get() = 1f
        }

        /**
         * progress is passed in beside currentSize and totalSize and is not computed from them
         * here.
         */
        data class Downloading(
            val apkId: String,
            override val pkgName: String,
            val versionCode: Long,
            override val progress: Float,
            val currentSize: Long,
            val totalSize: Long,
        ) : InProgress()

        /**
         * Paused and Failed keep a caller-supplied progress, whereas ExtractFailed always reports
         * 0.
         */
        data class Paused(val apkId: String, override val pkgName: String, val versionCode: Long, override val progress: Float) : InProgress()

        data class Failed(val apkId: String, override val pkgName: String, val versionCode: Long, override val progress: Float) : InProgress()

        /**
         * The only InProgress case without an apkId.
         */
        data class Extracting(override val pkgName: String, val versionCode: Long) : InProgress() {
            override val progress: Float get() = 1f
        }

        data class ExtractFailed(val apkId: String, override val pkgName: String, val versionCode: Long) : InProgress() {
            override val progress: Float get() = 0f
        }

        /**
         * Only Installing carries label and versionName.
         */
        data class Installing(
            val apkId: String,
            val label: String,
            override val pkgName: String,
            val versionCode: Long,
            val versionName: String,
        ) : InProgress() {
            override val progress: Float get() = 1f
        }
    }

    /** Upload of the locally installed package. */
    sealed class Interrupted : InstallState() {
        data class Unloadable(val pkgName: String) : Interrupted() {
            override val progress: Float get() = 1f
        }

        data class Transferring(val pkgName: String, override val progress: Float, val currentSize: Long, val totalSize: Long) : Interrupted()

        data class Suspended(val pkgName: String, override val progress: Float) : Interrupted()

        data class Aborted(val pkgName: String, override val progress: Float) : Interrupted()

        /**
         * An object, so unlike the other Interrupted cases it names no package.
         */
        object Cleared : Interrupted() {
            override val progress: Float get() = 1f
        }
    }

    sealed class Done : InstallState() {
        data class Detail(val apkId: String) : Done() {
            override val progress: Float get() = 1f
        }

        data class Launch(val pkgName: String) : Done() {
            override val progress: Float get() = 1f
        }
    }
}
