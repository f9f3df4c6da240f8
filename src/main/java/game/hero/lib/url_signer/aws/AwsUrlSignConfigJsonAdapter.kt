package game.hero.lib.url_signer.aws

import s7.f
import s7.k_2
import s7.p_2
import s7.s_2
import s7.v_2
import t7.b_2

class AwsUrlSignConfigJsonAdapter(moshi: s_2) : f<AwsUrlSignConfig>() {
  private val options: k_2.b_2 = k_2.b_2.a("id", "value", "list")

  private val stringAdapter: f<String> = moshi.f(String::class.java, emptySet(), "keyPairId")

  private val hostListAdapter: f<List<String>> =
      moshi.f(v_2.j(List::class.java, String::class.java),
      emptySet(), "hostList")

  override fun b(reader: k_2): AwsUrlSignConfig {
    reader.j()

    var keyPairId: String? = null
    var rasPrivateKey: String? = null
    var hostList: List<String>? = null

    while (reader.B()) {
      // Indices 0, 1 and 2 follow the order of names in options; reordering those names remaps the
      // fields.
      when (reader.w0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.X0()
          // Unknown keys are skipped, so extra JSON fields are tolerated.
          reader.Y0()
        }
        // An explicit JSON null for any field throws at once instead of being stored.
        0 -> keyPairId = stringAdapter.b(reader) ?: throw b_2.w("keyPairId", "id", reader)
        1 -> rasPrivateKey = stringAdapter.b(reader) ?: throw
            b_2.w("rasPrivateKey", "value", reader)
        2 -> hostList = hostListAdapter.b(reader) ?: throw b_2.w("hostList", "list", reader)
      }
    }
    reader.v()
    // A key that never appeared throws here, naming both the property and the JSON key.
    return AwsUrlSignConfig(
        keyPairId = keyPairId ?: throw b_2.n("keyPairId", "id", reader),
        rasPrivateKey = rasPrivateKey ?: throw b_2.n("rasPrivateKey", "value", reader),
        hostList = hostList ?: throw b_2.n("hostList", "list", reader)
    )
  }

  override fun h(writer: p_2, value: AwsUrlSignConfig?) {
    // A null value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.j()
    writer.I("id")
    stringAdapter.h(writer, value.keyPairId)
    writer.I("value")
    stringAdapter.h(writer, value.rasPrivateKey)
    writer.I("list")
    hostListAdapter.h(writer, value.hostList)
    writer.w()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AwsUrlSignConfig").append(')')
  }
}
