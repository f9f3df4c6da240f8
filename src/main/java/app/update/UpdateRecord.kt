/*
 * Pairs APK info with a local version code, giving the class value equality over both fields.
 */
package app.update

import apk.info.ApkInfoWithSize

class UpdateRecord(val apkInfo: ApkInfoWithSize, val localVersionCode: Long) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateRecord) return false

        if (apkInfo != other.apkInfo) return false
        if (localVersionCode != other.localVersionCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = apkInfo.hashCode()
        // Uses the usual 31-multiplier combination; any field later added to equals must be added
        // here too, or equal records could hash differently.
        result = 31 * result + localVersionCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateRecordItem(apkInfo=$apkInfo, localVersionCode=$localVersionCode)"
    }

}
