/*
 * Describes one store category: its id, its title and the apk entries shown under it. The outer
 * class and the nested apk class each return their own id for both uniqueId and last. Both classes
 * write equals and hashCode by hand over every constructor property, so two instances built from
 * the same values are equal.
 */
package app.store

import app.common.UniqueItem
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.media.OssImageInfo

class StoreCategoryInfo(
    val id: String,
    val title: String,
    val apkList: List<CategoryApkInfo>,
) : UniqueItem {

    override val uniqueId: String get() {
        return id
    }

    override val last: String get() {
        return id
    }

    /**
     * Comparing apkList uses List equality, which checks elements in order with
     * CategoryApkInfo.equals, so the same apks in a different order make two categories unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreCategoryInfo) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (apkList != other.apkList) return false
        return true
    }

    /**
     * Hashes the same three fields that equals compares, using the 31 multiplier, so equal
     * categories always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + apkList.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoreCategoryInfo(id=$id, title=$title, apkList=$apkList)"
    }

    /**
     * uniqueId and last depend only on apkId, while equality also compares the cover, icon, label
     * and tags, so two entries with one id can still be unequal.
     */
    class CategoryApkInfo(
        val apkId: String,
        val coverInfo: OssImageInfo,
        val iconUrl: String,
        val label: String,
        val tagList: List<KeyValue>
    ) : UniqueItem {

        override val uniqueId: String get() {
            return apkId
        }

        override val last: String get() {
            return apkId
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CategoryApkInfo) return false
            if (apkId != other.apkId) return false
            if (coverInfo != other.coverInfo) return false
            if (iconUrl != other.iconUrl) return false
            if (label != other.label) return false
            if (tagList != other.tagList) return false
            return true
        }

        /**
         * Covers the same five fields as equals, in the same order.
         */
        override fun hashCode(): Int {
            var result = apkId.hashCode()
            result = 31 * result + coverInfo.hashCode()
            result = 31 * result + iconUrl.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + tagList.hashCode()
            return result
        }

        override fun toString(): String {
            return "ApkInfo(apkId=$apkId, coverInfo=$coverInfo, iconUrl=$iconUrl, label=$label, tagList=$tagList)"
        }
    }
}
