/*
 * Adds token, channel, device, version, language, nonce and timestamp headers to every request. It
 * also adds a signature header: the lowercase MD5 of those device values, the nonce, a timestamp
 * in seconds and the version, plus a fixed suffix. The version code, version name and language are
 * cached in CacheMemoryStaticUtils on first use, and later requests reuse the cached values.
 * DecryptInterceptor rebuilds its decryption key from the newdevicenum, playarm, nonce, timestamp
 * and version headers set here.
 */
package app.network

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.LanguageUtils
import app.device.AppConfig
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.Koin
import java.util.UUID

class HeaderInterceptor(private val koin: Koin) : Interceptor {

    /**
     * This is resolved from Koin lazily, on its first access inside intercept.
     */
    private val application: Application by koin.inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // ----- Header Map -----
        (CacheMemoryStaticUtils.get<Any>("token") as String?)?.let {
            builder.addHeader("Access-Token", it)
        }
        koin.getProperty<String>("channel")?.let {
            builder.addHeader("channel", it)
        }
        // This is read from the cache. On a miss, the app version code is fetched and stored for
        // later requests.
        val version = CacheMemoryStaticUtils.get<Any>("version") as Int? ?: run {
            val it = AppUtils.getAppVersionCode()
            CacheMemoryStaticUtils.put("version", it)
            return@run it
        }
        builder.addHeader(
            "version",
            version.toString()
        )
        val devicenum = AppConfig.getDeviceId(application)
        builder.addHeader(
            "devicenum",
            devicenum
        )
        val newDeviceNum = AppConfig.deviceIdNew
        builder.addHeader(
            "newdevicenum",
            newDeviceNum
        )
        val deviceInfo = AppConfig.deviceInfo
        builder.addHeader(
            "phoneos",
            deviceInfo
        )
        val deviceType = AppConfig.deviceType
        builder.addHeader(
            "devicetype",
            deviceType.toString()
        )
        val sdkInt = AppConfig.sdkInt
        builder.addHeader(
            "sdkint",
            sdkInt
        )
        val abi = AppConfig.abi
        builder.addHeader(
            "playarm",
            abi
        )

        // A fresh nonce and timestamp make each request's signature differ. The timestamp is in
        // whole seconds; for example, 1234567 ms becomes "1234".
        val nonce = UUID.randomUUID().toString()
        builder.addHeader(
            "nonce",
            nonce
        )
        val timestamp = "${System.currentTimeMillis() / 1000}"
        builder.addHeader(
            "timestamp",
            timestamp
        )


        // ----- Signature -----
        val s =
            "devicenum=$devicenum&newdevicenum=$newDeviceNum&devicetype=$deviceType&phoneos=$deviceInfo&sdkint=$sdkInt&playarm=$abi&nonce=$nonce&timestamp=$timestamp&version=$version&SIGN_KEY_PLACEHOLDER"
        // Field names and their order are part of the hashed text, so renaming, reordering or
        // adding a field changes the signature. Values are inserted raw, with no URL encoding.
        builder.addHeader("signature", EncryptUtils.encryptMD5ToString(s).lowercase())

        (CacheMemoryStaticUtils.get<Any>("versionName") as String?)?.let {
            // Version name and language use the same cache-or-compute pattern. The run branch
            // executes only on a cache miss, because addHeader returns a non-null builder.
            builder.addHeader("version_name", it)
        } ?: run {
            builder.addHeader("version_name", AppUtils.getAppVersionName().also {
                CacheMemoryStaticUtils.put("versionName", it)
            })
        }

        (CacheMemoryStaticUtils.get<Any>("key_language") as String?)?.let {
            builder.addHeader("lang", it)
        } ?: run {
            builder.addHeader("lang", LanguageUtils.getAppContextLanguage().toString().also {
                CacheMemoryStaticUtils.put("key_language", it)
            })
        }
        return chain.proceed(builder.build())
    }
}
