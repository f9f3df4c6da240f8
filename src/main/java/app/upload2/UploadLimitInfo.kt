/*
 * Holds image and video limits for one upload type, with equality and hashing over the type and
 * both limits.
 */
package app.upload2

class UploadLimitInfo(val type : UploadType,val imageLimit : Int,val videoLimit : Int) {


    /**
     * Computed once at construction and true when the sum of the limits is positive: limits 0 and
     * 3 give true, 0 and 0 give false.
     */
    val isLimited = imageLimit+videoLimit>0


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadLimitInfo) return false

        if (type != other.type) return false
        if (imageLimit != other.imageLimit) return false
        if (videoLimit != other.videoLimit) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + imageLimit.hashCode()
        result = 31 * result + videoLimit.hashCode()
        return result
    }

    override fun toString(): String {
        return "UloadLimitInfo(type=$type, imageLimit=$imageLimit, videoLimit=$videoLimit)"
    }


}
