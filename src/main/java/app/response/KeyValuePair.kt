/*
 * Holds one string key and value; toString labels them RespKeyValue.
 */
package app.response

data class KeyValuePair(
    val key: String,
    val value: String
) {
    override fun toString() = "RespKeyValue(key=$key, value=$value)"
}
