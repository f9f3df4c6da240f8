/*
 * Builds a JSON report object. The no-argument constructor fills device and app fields from
 * AppConfig, and the JSONObject constructor copies another object's entries. Chained setters then
 * add report-specific fields, each returning the same instance.
 */
package app.report

import app.device.AppConfig
import org.json.JSONObject

internal class ReportPayload : JSONObject {
    constructor() : super() {
        put("account_id", AppConfig.getMineId())
        put("distinct_id", AppConfig.deviceIdNew)
        put("version", AppConfig.versionName)
        put("version_code", AppConfig.versionCode)
        put("device_info", AppConfig.deviceInfo)
        // Only device types 2 and 3 get their own labels; any other value falls back to the
        // default label.
        put("device_type", when (AppConfig.deviceType) {
            2 -> "平板"
            3 -> "模拟器"
            else -> "手机"
        })
        put("android_version", AppConfig.sdkInt)
    }

    constructor(json: JSONObject) : super() {
        json.keys().forEach { 
            put(it, json[it] ?: return@forEach)
        }
    }

    fun setApkId(apkId: String?): ReportPayload {
        // A null argument removes the key, since JSONObject.put drops a name whose value is null.
        put("apk_id", apkId)
        return this
    }

    fun setReason(msg: String?): ReportPayload {
        put("reason", msg)
        return this
    }

    fun setFailType(type: String?): ReportPayload {
        put("fail_type", type)
        return this
    }

    fun setAppName(label: String?): ReportPayload {
        put("app_name", label)
        return this
    }

    fun setList(list: List<String>?): ReportPayload {
        // A null list is written as an empty string; otherwise items are joined with semicolons,
        // so [a, b] becomes "a;b".
        put("list", (list ?: emptyList()).joinToString(";"))
        return this
    }

    fun setPackageName(pkgName: String?): ReportPayload {
        put("package_name", pkgName)
        return this
    }

    fun setUrl(url: String?): ReportPayload {
        put("url", url)
        return this
    }

    fun setApkVersionCode(versionCode: Long?): ReportPayload {
        put("apk_version_code", versionCode)
        return this
    }

    fun setApkVersion(versionName: String?): ReportPayload {
        put("apk_version", versionName)
        return this
    }

}
