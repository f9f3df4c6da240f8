package app.device

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.f
import com.blankj.utilcode.util.h_2
import com.blankj.utilcode.util.j_2
import org.json.JSONArray

object AppConfig {
    fun markNotFirstTime() {
        h_2.f("firstTime", "0")
    }

    val abi: String
        get() = getOrPutString("abi") {
            DeviceUtils.getABIs().joinToString(",")
        }

    val versionCode: Int
        get() = getOrPutMemory("versionCode", AppUtils::h)
    val versionName: String
        get() = getOrPutMemory("versionName", AppUtils::getAppVersionName)

    fun setApiHost(host: String?) {
        saveConfigString("apiHost", host)
    }

    fun getApiHost(): String? {
        return getConfigString("apiHost")
    }

    val remoteHostJson: String?
        get() {
            return f.b("remoteHostJson")
        }

    fun setScheme(scheme: String?) {
        saveConfigString("scheme", scheme)
    }

    fun getScheme(): String? {
        return getConfigString("scheme")
    }

    val sdkInt: String
        get() = getOrPutMemory("sdkInt") {
            DeviceUtils.c().toString()
        }

    fun getDeviceId(app: Application): String {
        val uuid = app.getSharedPreferences("AppConfig", Context.MODE_PRIVATE)
            .getString("uuid", null)
        val deviceId = uuid ?: getOrPutString("deviceId") {
            @SuppressLint("HardwareIds") Settings.System.getString(
                app.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }
        // A stored uuid in the "AppConfig" preferences takes precedence over the cached
        // ANDROID_ID. An all-zero ANDROID_ID, or a missing one, is reported as an empty string.
        return (if (deviceId == "0000000000000000") null else deviceId) ?: ""
    }

    fun setDeviceId(id: String) {
        h_2.f("deviceId", id)
    }

    val deviceIdNew: String
        get() {
            val deviceId = getOrPutString("deviceIdNew") {
                DeviceUtils.getUniqueDeviceId()
            }
            // This one fixed value is treated as no id and returned as an empty string.
            return (if (deviceId == "21e4a1b03d1b63d8a974a826f76e009f4") null else deviceId) ?: ""
        }

    fun setDeviceIdNew(id: String) {
        h_2.f("deviceIdNew", id)
        h_2.b("deviceIdNew")
    }

    val deviceInfo: String
        get() = getOrPutString("deviceInfo") {
            listOf(Build.MANUFACTURER, Build.BRAND, Build.MODEL).filterNotNull().joinToString(" ")
        }

    /**
     * The key is "deviceType1", so values cached under any other key are not read. The first
     * matching check wins: 3 takes precedence over 2, and 1 is the fallback.
     */
    val deviceType: Int
        get() = getOrPutInt("deviceType1") {
            when {
                DeviceUtils.h() -> 3

                DeviceUtils.j() -> 2

                else -> 1

            }
        }

    private fun saveConfigString(key: String, value: String?) {
        // A null or blank value removes the key from both the memory and disk caches instead of
        // storing it.
        if (value.isNullOrBlank()) {
            j_2.f(key)
            f.h(key)
        } else {
            j_2.d(key, value)
            f.d(key, value)
        }
    }

    /**
     * 获取配置值，优先从内存缓存中获取，如果获取不到，从磁盘缓存中获取
     */
    private fun getConfigString(key: String): String? {
        // A blank cached value counts as absent and falls through to the disk lookup.
        val memory = j_2.a(key) as String?
        if (!memory.isNullOrBlank()) {
            return memory
        }
        val config = f.b(key)
        if (!config.isNullOrBlank()) {
            // A disk hit is copied into the memory cache so later reads skip the disk.
            j_2.d(key, config)
            return config
        }
        return null
    }

    /**
     * The stored value is "1" until markNotFirstTime() writes "0", which makes this false.
     */
    val isFirstTime
        get() = getOrPutInt("firstTime") {
            1
        } == 1

    fun setReportReasonList(list: List<String>) {
        cacheStringList("reportReasonList", list)
    }

    fun getReportReasonList(): List<String> {
        return getStringList("reportReasonList") ?: emptyList()
    }

    fun setUrlWhiteList(urlWhiteList: List<String>) {
        cacheStringList("urlWhiteList", urlWhiteList)
    }

    fun getUrlWhiteList(): List<String> {
        return getStringList("urlWhiteList") ?: emptyList()
    }

    fun getMineId(): String? {
        return h_2.b("mineId")
    }

    fun setMineId(mineId: String) {
        h_2.f("mineId", mineId)
    }

    fun setImUrlList(urlList: List<String>) {
        cacheStringList("imUrlList", urlList)
    }

    private inline fun getOrPutString(key: String, defaultValue: () -> String): String {
        // 优先从shared_preference中获取
        return h_2.b(key)
            ?: defaultValue().also { f ->
                // 如果shared_preference中不存在，则放置一个新的在里面
                h_2.f(key, f)
            }
    }

    /**
     * A stored value is parsed with toInt(), so a non-numeric string under the key throws
     * NumberFormatException.
     */
    private inline fun getOrPutInt(key: String, defaultValue: () -> Int): Int {
        // 优先从shared_preference中获取
        return (h_2.b(key) ?: defaultValue().toString().also { f ->
            // 如果shared_preference中不存在，则放置一个新的在里面
            h_2.f(key, f)
        }).toInt()
    }

    private inline fun <T> getOrPutMemory(key: String, defaultValue: () -> T): T {
        val memory = j_2.a(key)
        if (memory != null) {
            // This is an unchecked cast, so a value cached under the same key with another type
            // fails only where it is used.
            return memory as T
        }
        return defaultValue().also {
            j_2.d(key, it)
        }
    }

    private fun getStringList(key: String): List<String>? {
        val memory = j_2.a(key) as List<String>?
        if (memory != null) {
            return memory
        }
        val flat = f.b(key) ?: return null
        // The list is stored on disk as a JSON array string. Malformed JSON throws JSONException
        // rather than returning null.
        return JSONArray(flat).let {
            (0 until it.length()).map { n ->
                it.getString(n)
            }.apply {
                j_2.d(key, this)
            }
        }
    }

    private fun cacheStringList(key: String, list: List<String>) {
        // Memory is updated before the disk write, so reads in this process see the new list at
        // once.
        j_2.d(key, list)
        val flat = JSONArray().let {
            list.forEach { item ->
                it.put(item)
            }
            it.toString()
        }
        f.d(key, flat)
    }

    fun saveScheme(scheme: String?) {
        // The last argument is 86400 seconds, which is one day.
        f.e("scheme", scheme, 60 * 60 * 24)
    }
}
