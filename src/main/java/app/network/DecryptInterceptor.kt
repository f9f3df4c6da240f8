/*
 * Decrypts the "data" field of JSON responses whose request path starts with /v4, after the call
 * has returned. The AES key is the lowercase MD5 of a string built from five request headers, the
 * same ones HeaderInterceptor adds, so those headers must be on the request. Non-JSON bodies and
 * empty data are passed on with the body rebuilt from the text already read. Decrypted text
 * replaces "data" as an object, an array or a plain string.
 */
package app.network

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.EncodeUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DecryptInterceptor : Interceptor {

    /** 请求头中缺少指定字段时抛出 */
    class MissingHeaderException(key: String) :
        RuntimeException("miss key($key) in header!!")

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // 只对以/v4 开头的路径处理
        val path = chain.request().url.encodedPath
        if (!path.startsWith("/v4")) {
            return response
        }
        // 确保response有数据
        val body = response.body ?: return response
        /**
         * A body can be read only once. After this line every return must build a new body from
         * jsonData rather than reuse the original.
         */
        val jsonData = body.string()
        body.close()

        val dataOrigin = try {
            JSONObject(jsonData)
        } catch (e: JSONException) {
            return response.newBuilder()
                .body(jsonData.toResponseBody(response.body?.contentType())).build()
        }
        /**
         * optString gives "null" text for a JSON null and an empty string for a missing key. Those
         * cases and blank values skip decryption and return the body as it was.
         */
        val encryptedData = dataOrigin.optString("data").takeIf { it != "null" }
            ?.takeIf { it.isNotBlank() } ?: return response.newBuilder()
                .body(jsonData.toResponseBody(response.body?.contentType())).build()
        val oldR = chain.request()
        /**
         * If any of these headers is missing, MissingHeaderException is thrown out of the
         * interceptor, and the call fails instead of returning the encrypted body.
         */
        val devicenum = oldR.header("newdevicenum") ?: throw MissingHeaderException("newdevicenum")
        val abi = oldR.header("playarm") ?: throw MissingHeaderException("playarm")
        val nonce = oldR.header("nonce") ?: throw MissingHeaderException("nonce")
        val ts = oldR.header("timestamp") ?: throw MissingHeaderException("timestamp")
        val version = oldR.header("version") ?: throw MissingHeaderException("version")
        val signKey =
            "newdevicenum=$devicenum&playarm=$abi&nonce=$nonce&timestamp=$ts&version=$version&SIGN_KEY_PLACEHOLDER".let {
                EncryptUtils.encryptMD5ToString(it)
            }.lowercase()

        // 解密
        val assets = EncodeUtils.base64Decode(encryptedData)
        /**
         * ECB mode uses no IV, hence the null. The key is the 32 hex characters of the MD5 taken
         * as bytes, which makes a 256-bit AES key.
         */
        val decrypt = EncryptUtils.decryptAES(assets, signKey.encodeToByteArray(), "AES/ECB/PKCS7Padding", null)
        // Decrypt 结束


        val decryptStr = decrypt.decodeToString()

        /**
         * The first and last characters choose the type: {…} is parsed as an object and […] as an
         * array. Anything else, such as a bare number, is stored as a string. Text that passes
         * this check but is malformed throws JSONException here.
         */
        if (decryptStr.startsWith("{") && decryptStr.endsWith("}")) {
            dataOrigin.put("data", JSONObject(decryptStr))
        } else if (decryptStr.startsWith("[") && decryptStr.endsWith("]")) {
            dataOrigin.put("data", JSONArray(decryptStr))
        } else {
            dataOrigin.put("data", decryptStr)
        }

        val decryptedBody = dataOrigin.toString()
        return response.newBuilder()
            .body(decryptedBody.toResponseBody(response.body?.contentType()))
            .build()
    }

}
