package game.hero.lib.url_signer.aws

import s7.e_2
import s7.g_2

/**
 * The JSON keys are "id", "value" and "list"; the Kotlin property names never appear in the
 * serialized form.
 */
@g_2(generateAdapter = true)
data class AwsUrlSignConfig(
    @e_2(name = "id")
    val keyPairId: String,
    @e_2(name = "value")
    val rasPrivateKey: String,
    @e_2(name = "list")
    val hostList: List<String>,
)
