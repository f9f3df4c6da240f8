/*
 * Reads and writes AwsUrlSignConfig as a JSON object. fromJson accepts the three keys in any
 * order, skips unknown keys, and throws on a null or absent field; toJson writes all three keys in
 * a fixed order and refuses a null config.
 */
package game.hero.lib.url_signer.aws

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AwsUrlSignConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AwsUrlSignConfig>() {
  /**
   * The indices 0, 1 and 2 returned by selectName match the when branches for id, value and list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "list")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "keyPairId")

  /**
   * A parameterized List<String> type is needed so this adapter reads a JSON array of strings.
   */
  private val hostListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "hostList")

  override fun fromJson(reader: JsonReader): AwsUrlSignConfig {
    reader.beginObject()

    var keyPairId: String? = null
    var rasPrivateKey: String? = null
    var hostList: List<String>? = null

    // If a key repeats, the last value read wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> keyPairId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyPairId", "id", reader)
        1 -> rasPrivateKey = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("rasPrivateKey", "value", reader)
        2 -> hostList = hostListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hostList", "list", reader)
      }
    }
    reader.endObject()
    // A key that never appeared is reported as missing, which is a different error from the
    // unexpected-null error for an explicit JSON null.
    return AwsUrlSignConfig(
        keyPairId = keyPairId ?: throw Util.missingProperty("keyPairId", "id", reader),
        rasPrivateKey = rasPrivateKey ?: throw Util.missingProperty("rasPrivateKey", "value", reader),
        hostList = hostList ?: throw Util.missingProperty("hostList", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AwsUrlSignConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.keyPairId)
    writer.name("value")
    stringAdapter.toJson(writer, value.rasPrivateKey)
    writer.name("list")
    hostListAdapter.toJson(writer, value.hostList)
    writer.endObject()
  }

  /**
   * The capacity 38 is the exact length of "GeneratedJsonAdapter(AwsUrlSignConfig)": 21 + 16 + 1
   * characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AwsUrlSignConfig").append(')')
  }
}
