/*
 * Holds the settings read from a JSON object with keys "id", "value" and "list", all of them
 * required.
 */
package game.hero.lib.url_signer.aws

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AwsUrlSignConfig(
    @Json(name = "id")
    val keyPairId: String,
    @Json(name = "value")
    val rasPrivateKey: String,
    @Json(name = "list")
    val hostList: List<String>,
)
