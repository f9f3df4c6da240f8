/*
 * Value holder for four fields whose hand-written equals, hashCode and toString all cover every
 * field, giving it data-class behaviour.
 */
package app.download

import game.hero.data.entity.media.OssImageInfo

class ShareApkInfo(
    val apkId: String,
    val coverImage: OssImageInfo,
    val desc: String,
    val label: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareApkInfo) return false

        if (apkId != other.apkId) return false
        // coverImage is compared with its own equals, so the result depends on how OssImageInfo
        // defines equality.
        if (coverImage != other.coverImage) return false
        if (desc != other.desc) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold over the same four fields equals compares, so equal
        // instances always hash equally.
        var result = apkId.hashCode()
        result = 31 * result + coverImage.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShareApkInfo(apkId=$apkId, coverImage=$coverImage, desc=$desc, label=$label)"
    }

}
