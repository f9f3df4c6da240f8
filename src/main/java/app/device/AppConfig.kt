/*
 * Keeps app and device settings in three blankj stores: SharedPreferences through SPStaticUtils, a
 * process-memory cache, and a disk cache. Device facts such as ABIs, IDs and device type are
 * computed once and saved in SharedPreferences by getOrPutString and getOrPutInt. Version values
 * live only in memory through getOrPutMemory. Server settings such as the API host and scheme are
 * written to memory and disk together and read memory-first. String lists are kept as List objects
 * in memory and as JSON array text on disk, so cacheStringList and getStringList must be used as a
 * pair.
 */
package app.device

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.SPStaticUtils
import org.json.JSONArray

object AppConfig {
    fun markNotFirstTime() {
        SPStaticUtils.put("firstTime", "0")
    }

    val abi: String
        get() = getOrPutString("abi") {
            DeviceUtils.getABIs().joinToString(",")
        }

    /**
     * Memory-only, so each new process asks AppUtils again on the first read.
     */
    val versionCode: Int
        get() = getOrPutMemory("versionCode", AppUtils::getAppVersionCode)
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
            return CacheDiskStaticUtils.getString("remoteHostJson")
        }

    fun setRemoteHostJson(json: String?) {
        saveConfigString("remoteHostJson", json)
    }

    fun setScheme(scheme: String?) {
        saveConfigString("scheme", scheme)
    }

    fun getScheme(): String? {
        return getConfigString("scheme")
    }

    val sdkInt: String
        get() = getOrPutMemory("sdkInt") {
            DeviceUtils.getSDKVersionCode().toString()
        }

    fun getDeviceId(app: Application): String {
        // A "uuid" entry in the private "AppConfig" preferences file wins; otherwise the Android
        // ID is looked up once and stored under "deviceId", with a null lookup stored as an empty
        // string.
        val uuid = app.getSharedPreferences("AppConfig", Context.MODE_PRIVATE)
            .getString("uuid", null)
        val deviceId = uuid ?: getOrPutString("deviceId") {
            @SuppressLint("HardwareIds") Settings.System.getString(
                app.contentResolver,
                Settings.Secure.ANDROID_ID
            ) ?: ""
        }
        // One fixed ID value is treated as absent and returned as an empty string.
        return (if (deviceId == "0000000000000000") null else deviceId) ?: ""
    }

    fun setDeviceId(id: String) {
        SPStaticUtils.put("deviceId", id)
    }

    val deviceIdNew: String
        get() {
            val deviceId = getOrPutString("deviceIdNew") {
                DeviceUtils.getUniqueDeviceId()
            }
            // As in getDeviceId, one fixed ID value is reported as an empty string, although it
            // stays stored in preferences.
            return (if (deviceId == "21e4a1b03d1b63d8a974a826f76e009f4") null else deviceId) ?: ""
        }

    fun setDeviceIdNew(id: String) {
        SPStaticUtils.put("deviceIdNew", id)
        SPStaticUtils.getString("deviceIdNew", null)
    }

    val deviceInfo: String
        get() = getOrPutString("deviceInfo") {
            listOf(Build.MANUFACTURER, Build.BRAND, Build.MODEL).filterNotNull().joinToString(" ")
        }

    /**
     * Cached under "deviceType1": 3 for an emulator, 2 for a tablet, 1 otherwise, and the emulator
     * check wins when both hold.
     */
    val deviceType: Int
        get() = getOrPutInt("deviceType1") {
            when {
                DeviceUtils.isEmulator() -> 3

                DeviceUtils.isTablet() -> 2

                else -> 1

            }
        }

    /**
     * A null or blank value clears the key from both caches instead of storing it, so
     * getConfigString then returns null.
     */
    private fun saveConfigString(key: String, value: String?) {
        if (value.isNullOrBlank()) {
            CacheMemoryStaticUtils.remove(key)
            CacheDiskStaticUtils.remove(key)
        } else {
            CacheMemoryStaticUtils.put(key, value)
            CacheDiskStaticUtils.put(key, value)
        }
    }

    /**
     * 获取配置值，优先从内存缓存中获取，如果获取不到，从磁盘缓存中获取
     */
    private fun getConfigString(key: String): String? {
        // Blank counts as missing here too, and a disk hit is copied back into memory so later
        // reads skip the disk.
        val memory = CacheMemoryStaticUtils.get<Any?>(key) as String?
        if (!memory.isNullOrBlank()) {
            return memory
        }
        val config = CacheDiskStaticUtils.getString(key)
        if (!config.isNullOrBlank()) {
            CacheMemoryStaticUtils.put(key, config)
            return config
        }
        return null
    }

    /**
     * With nothing stored, the first read saves "1" and returns true; after markNotFirstTime saves
     * "0", it returns false.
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
        return SPStaticUtils.getString("mineId", null)
    }

    fun setMineId(mineId: String) {
        SPStaticUtils.put("mineId", mineId)
    }

    fun setImUrlList(urlList: List<String>) {
        cacheStringList("imUrlList", urlList)
    }

    private inline fun getOrPutString(key: String, defaultValue: () -> String): String {
        // 优先从shared_preference中获取
        return SPStaticUtils.getString(key, null)
            ?: defaultValue().also { f ->
                // 如果shared_preference中不存在，则放置一个新的在里面
                SPStaticUtils.put(key, f)
            }
    }

    /**
     * A stored value that is not a decimal integer makes toInt throw NumberFormatException.
     */
    private inline fun getOrPutInt(key: String, defaultValue: () -> Int): Int {
        // 优先从shared_preference中获取
        return (SPStaticUtils.getString(key, null) ?: defaultValue().toString().also { f ->
            // 如果shared_preference中不存在，则放置一个新的在里面
            SPStaticUtils.put(key, f)
        }).toInt()
    }

    private inline fun <T> getOrPutMemory(key: String, defaultValue: () -> T): T {
        val memory = CacheMemoryStaticUtils.get<Any?>(key)
        if (memory != null) {
            // The cast is unchecked, so a value stored under the same key with another type fails
            // with ClassCastException only where the caller uses it.
            return memory as T
        }
        return defaultValue().also {
            CacheMemoryStaticUtils.put(key, it)
        }
    }

    private fun getStringList(key: String): List<String>? {
        val memory = CacheMemoryStaticUtils.get<Any?>(key) as List<String>?
        if (memory != null) {
            return memory
        }
        // A missing disk entry gives null, which the public getters turn into an empty list;
        // malformed text makes JSONArray throw JSONException.
        val flat = CacheDiskStaticUtils.getString(key) ?: return null
        return JSONArray(flat).let {
            (0 until it.length()).map { n ->
                it.getString(n)
            }.apply {
                CacheMemoryStaticUtils.put(key, this)
            }
        }
    }

    private fun cacheStringList(key: String, list: List<String>) {
        CacheMemoryStaticUtils.put(key, list)
        // For example, the list a, b is stored on disk as the text ["a","b"].
        val flat = JSONArray().let {
            list.forEach { item ->
                it.put(item)
            }
            it.toString()
        }
        CacheDiskStaticUtils.put(key, flat)
    }

    fun saveScheme(scheme: String?) {
        // Writes to disk only, kept for 60*60*24 seconds, and leaves the memory cache alone, so
        // getScheme keeps returning an earlier in-memory value from setScheme until the process
        // restarts.
        CacheDiskStaticUtils.put("scheme", scheme, 60 * 60 * 24)
    }
}
