/*
 * Models index entries as a sealed hierarchy. There are activity, video and apk variants, plus a
 * single empty placeholder. Each variant passes an apk id to the base class and supplies its own
 * last and uniqueId for UniqueItem.
 */
package index.model

import app.common.UniqueItem
import game.hero.data.entity.apk.activity.ApkActivityInfo
import game.hero.data.entity.apk.simple.SimpleApkInfo3
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.media.OssVideoInfo

sealed class IndexItemRef(id: String?) : UniqueItem {
    /**
     * apkId holds the id given to the constructor, and only IndexEmptyItem passes null.
     */
    val apkId = id

    data class IndexActivityInfo(
        val activityInfo: ApkActivityInfo, val apkInfo: IndexApkInfo
    ) : IndexItemRef(apkInfo.apkId) {
        override val last = activityInfo.id

        override val uniqueId = "activity" + last
    }


    data class IndexVideoInfo(
        val videoInfo: OssVideoInfo, val apkInfo: IndexApkInfo
    ) : IndexItemRef(apkInfo.apkId) {
        override val last = apkInfo.last

        /**
         * Prefixes keep keys apart across variants: an apk with id 42 gives apk42, and a video on
         * it gives videoapk42.
         */
        override val uniqueId = "video" + apkInfo.uniqueId
    }


    data class IndexApkInfo(
        val apkInfo: SimpleApkInfo3,
        val pubArea: String,
        val desc: String,
        val coverImage: OssImageInfo,
        val time: Long,
        val timeType: IndexTimeType
    ) : IndexItemRef(apkInfo.apkId) {
        override val last: String = apkInfo.apkId

        override val uniqueId = "apk" + apkInfo.apkId
    }


    /**
     * apkId is null and both keys are empty strings, so every use of this object shares one
     * identity.
     */
    object IndexEmptyItem : IndexItemRef(null) {
        override val last: String
            get() = ""

        override val uniqueId: String
            get() = ""
    }

}
