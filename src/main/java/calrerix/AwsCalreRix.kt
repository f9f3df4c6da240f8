/*
 * Signs URLs in the CloudFront canned-policy style. A config holding hosts, an RSA private key and
 * a key pair id is fetched through AwsUrlSignService, cached in process memory and loaded under a
 * mutex. shouldSign matches any configured host as a substring of the URL. signUrl percent-encodes
 * the path, builds a JSON policy that expires 60 seconds ahead, signs it with SHA1withRSA and
 * appends Expires, Signature and Key-Pair-Id.
 */
package calrerix

import app.url.sign.UrlSignRule
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.EncodeUtils
import org.koin.core.scope.Scope
import game.hero.lib.url_signer.aws.AwsUrlSignConfig
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AwsCalreRix(scope: Scope): UrlSignRule(){

    /**
     * Resolved lazily from the Koin scope, so the service is only looked up on the first config
     * fetch.
     */
    private val service by lazy {
        scope.get<AwsUrlSignService>(AwsUrlSignService::class, null, null)
    }

    /**
     * Kotlin lazy is synchronized by default, so every caller shares one Mutex.
     */
    private val mutex: Mutex by lazy {
        Mutex()
    }
    override suspend fun shouldSign(url: String): Boolean {
        val config = getConfig()
        return config.hostList.any{url.contains(it)}
    }

    override suspend fun signUrl(url: String): String {

        val cached = CacheMemoryStaticUtils.get<String>("awsUrlSignResult:$url")
        if(cached != null) return cached
        val config = getConfig()
        // The first configured host contained in the URL wins; if none matches, signing fails with
        // SignUrlException.
        val host = config.hostList.find { url.contains(it) } ?: throw SignUrlException("url host not match")

        val resourcePath = url.substringAfter(host)
        val signedUrl = host + encodePath(resourcePath.substringBefore("?")) +
                resourcePath.removePrefix(resourcePath.substringBefore("?"))
        // Epoch seconds 60 seconds from now, used both in the policy and in the Expires parameter.
        val currentTimeSeconds: Long = System.currentTimeMillis() / 1000 + 60
        val s = buildPolicy(signedUrl, currentTimeSeconds)
        val bs = signWithRsa(s, config.rasPrivateKey) ?: return signedUrl
        val signature = toUrlSafeBase64(bs)

        // Tests the original url, so an existing query string is extended with "&".
        val seperator =
            if (url.indexOf("?") == -1) {
                "?"
            }else{
                "&"
            }

        val result = "$signedUrl${seperator}Expires=${currentTimeSeconds}" +
                "&Signature=$signature&Key-Pair-Id=${config.keyPairId}"
        return result
    }

    private suspend fun getConfig(): AwsUrlSignConfig {
        //有并发限制
        mutex.withLock {
            var result = CacheMemoryStaticUtils.get<AwsUrlSignConfig>("awsUrlSignConfig")
            if(result != null) return result
            result = service.fetchConfig()
            CacheMemoryStaticUtils.put("awsUrlSignConfig", result)
            return result
        }
    }

    private fun buildPolicy(url: String, dateLessThan: Long): String {
        // The exact encoded URL and expiry placed here are what gets signed, so they must match
        // the returned URL.
        return """{"Statement":[{"Resource":"$url","Condition":{"DateLessThan":{"AWS:EpochTime":$dateLessThan}}}]}"""
    }

    /**
     * Encodes each segment separately to keep "/" separators, then turns a double slash into
     * "/%2F", so "a//b" becomes "a/%2Fb".
     */
    private fun encodePath(key: String): String {
        return key.split("/").joinToString("/") {
            URLEncoder.encode(
                it,
                Charsets.UTF_8.name()
            )
        }.replace(
            "//",
            "/" + URLEncoder.encode("/", Charsets.UTF_8.name())
        )
    }

    /**
     * Rewrites the Base64 bytes in place: "+" becomes "-", "=" becomes "_" and "/" becomes "~".
     */
    private fun toUrlSafeBase64(urlByteArray: ByteArray): String {
        val bs = EncodeUtils.base64Encode(urlByteArray)
        for (i in bs.indices) {
            if (bs[i] == '+'.code.toByte()) {
                bs[i] = '-'.code.toByte()
            } else if (bs[i] == '='.code.toByte()) {
                bs[i] = '_'.code.toByte()
            } else if (bs[i] == '/'.code.toByte()) {
                bs[i] = '~'.code.toByte()
            }
        }
        return String(bs, Charsets.UTF_8)
    }

    /**
     * signStr 待签名字符串
     * privateKeyBase64 对应RSA私钥
     */
    private fun signWithRsa(signStr: String, privateKeyBase64: String): ByteArray? {
        // The base64 PKCS#8 key is decoded and parsed again on every call.
        val kf: KeyFactory = KeyFactory.getInstance("RSA")
        val keyBytes = EncodeUtils.base64Decode(privateKeyBase64)
        val ks = PKCS8EncodedKeySpec(keyBytes)
        val privateKey = kf.generatePrivate(ks)
        val signature = Signature.getInstance("SHA1withRSA")
        signature.initSign(privateKey, secureRandom)
        signature.update(signStr.toByteArray(Charsets.UTF_8))
        return signature.sign()
    }


    companion object{
        @Deprecated("")
        private  val secureRandom = SecureRandom()
    }
}
