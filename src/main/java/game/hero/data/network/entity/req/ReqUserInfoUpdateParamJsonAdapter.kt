/*
 * Converts ReqUserInfoUpdateParam to and from JSON for Moshi, where every property is optional.
 * fromJson records in a bit mask which keys appeared. If all five appeared, it calls the primary
 * constructor. Otherwise it uses a defaults constructor, looked up once by reflection and cached,
 * and passes the mask so absent properties take their declared defaults. toJson writes all five
 * names in a fixed order.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ReqUserInfoUpdateParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqUserInfoUpdateParam>() {
  /**
   * Index order here maps to bits 0x1 through 0x10 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "avatar",
      "avatar_from", "desc", "show_my_play_time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nick")

  /**
   * The boxed Integer type lets JSON null decode to a Kotlin null; shared by avatarFrom and
   * showPlay.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "avatarFrom")

  /**
   * Volatile, so a constructor cached by one thread is visible to others; a race at worst repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ReqUserInfoUpdateParam>? = null

  override fun fromJson(reader: JsonReader): ReqUserInfoUpdateParam {
    // Each bit cleared marks a property read from the JSON; set bits take the default value.
    var mask0 = -1
    var nick: String? = null
    var avatarObjectKey: String? = null
    var avatarFrom: Int? = null
    var signature: String? = null
    var showPlay: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nick = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value was JSON null, so the null read is passed on
          // instead of the default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          avatarObjectKey = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          avatarFrom = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          signature = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          showPlay = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 has every bit set except the low five, meaning all keys were seen; with only username
    // and desc present, mask0 is -1 with 0x1 and 0x8 cleared, i.e. -10, so the reflective path
    // runs.
    if (mask0 == -32) {
      return ReqUserInfoUpdateParam(
          nick = nick,
          avatarObjectKey = avatarObjectKey,
          avatarFrom = avatarFrom,
          signature = signature,
          showPlay = showPlay
      )
    } else {
      // The parameter list must be the five property types, then an Int mask and the
      // DEFAULT_CONSTRUCTOR_MARKER class; any mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException.
      val localConstructor: Constructor<ReqUserInfoUpdateParam> = this.constructorRef
          ?: ReqUserInfoUpdateParam::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell the constructor which arguments to replace with their defaults; the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          nick,
          avatarObjectKey,
          avatarFrom,
          signature,
          showPlay,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ReqUserInfoUpdateParam?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties still go through their delegates, so each of the five names is emitted in
    // the same order as options.
    writer.name("username")
    stringAdapter.toJson(writer, value.nick)
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatarObjectKey)
    writer.name("avatar_from")
    nullableIntAdapter.toJson(writer, value.avatarFrom)
    writer.name("desc")
    stringAdapter.toJson(writer, value.signature)
    writer.name("show_my_play_time")
    nullableIntAdapter.toJson(writer, value.showPlay)
    writer.endObject()
  }

  /**
   * 44 is the exact length of "GeneratedJsonAdapter(ReqUserInfoUpdateParam)".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReqUserInfoUpdateParam").append(')') }
}
