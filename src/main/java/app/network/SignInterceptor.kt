/*
 * Signs each request with the MD5 of a random UUID, the app's signing-certificate SHA-256 with
 * colons removed, and a millisecond timestamp. The UUID and the timestamp are sent alongside as
 * headers so the hash can be rebuilt.
 */
package app.network

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

internal class SignInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val ssh1 = CacheMemoryStaticUtils.get<Any>("key_sha256") as String? ?: run {
            // If the app reports no signature, this is null, and string concatenation below puts
            // the text "null" into the hashed string.
            val sha256 = AppUtils.getAppSignaturesSHA256().firstOrNull()?.replace(":", "")
            CacheMemoryStaticUtils.put("key_sha256", sha256)
            sha256
        }

        val notStrTs = UUID.randomUUID().toString()
        val timestamp = System.currentTimeMillis().toString()
        // Unlike HeaderInterceptor, this timestamp is in milliseconds and the MD5 is not
        // lowercased.
        val sign = EncryptUtils.encryptMD5ToString(notStrTs + ssh1 + timestamp)
        val builder = chain.request().newBuilder()
        builder.addHeader("sign", sign)
        builder.addHeader("notstr", notStrTs)
        builder.addHeader("time", timestamp)
        val request = builder.build()
        return chain.proceed(request)
    }
}
