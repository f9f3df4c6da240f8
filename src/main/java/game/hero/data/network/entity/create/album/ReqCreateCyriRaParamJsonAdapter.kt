/*
 * Reads and writes ReqCreateCyriRaParam as JSON with seven optional keys. The string fields share
 * one adapter, while type and version_code use boxed Int and Long adapters so that nulls are kept.
 * While reading, a bit mask records which keys appeared. At the end, the mask decides between the
 * primary constructor and Kotlin's synthetic defaults constructor, which is found by reflection
 * and cached. Writing emits all seven keys in a fixed order.
 */
package game.hero.data.network.entity.create.album

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ReqCreateCyriRaParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqCreateCyriRaParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "name", "package_name",
      "sign_sha1", "type", "version", "version_code")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "apkId")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "versionCode")

  /**
   * Volatile so that a constructor looked up on one thread is visible to the others. Concurrent
   * first calls may each do the lookup, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<ReqCreateCyriRaParam>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ReqCreateCyriRaParam)"

  override fun fromJson(reader: JsonReader): ReqCreateCyriRaParam {
    reader.beginObject()
    // -1 sets every bit. Bit i stands for the property at options index i and is cleared when that
    // key is read, even if its value is null.
    var mask = -1
    var apkId: String? = null
    var label: String? = null
    var pkgName: String? = null
    var sha256: String? = null
    var type: Int? = null
    var versionName: String? = null
    var versionCode: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          apkId = stringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          label = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          pkgName = stringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          sha256 = stringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          type = intAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          versionName = stringAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          versionCode = longAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties present: use the primary constructor; otherwise let the defaults constructor fill in the rest
    return if (mask == 0xffffff80.toInt()) {
      ReqCreateCyriRaParam(
        apkId = apkId,
        label = label,
        pkgName = pkgName,
        sha256 = sha256,
        type = type,
        versionName = versionName,
        versionCode = versionCode
      )
    } else {
      // The synthetic constructor takes the seven properties, then the int mask, then a
      // DefaultConstructorMarker. A set bit tells it to use that parameter's default.
      val localConstructor: Constructor<ReqCreateCyriRaParam> =
          this.constructorRef ?:
              ReqCreateCyriRaParam::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              Integer::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: if only game_id and type are read, the mask is -1 with bits 1 and 16 cleared,
      // which is 0xffffffee. The other five properties therefore take their default of null, and
      // the trailing null fills the marker slot.
      localConstructor.newInstance(
          apkId,
          label,
          pkgName,
          sha256,
          type,
          versionName,
          versionCode,
          mask,
          null
      )
    }
  }

  /**
   * Null fields are still passed to their adapters. Keys that were absent on input may therefore
   * appear as explicit nulls on output, depending on serializeNulls.
   */
  override fun toJson(writer: JsonWriter, value_: ReqCreateCyriRaParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    stringAdapter.toJson(writer, value_.apkId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.label)
    writer.name("package_name")
    stringAdapter.toJson(writer, value_.pkgName)
    writer.name("sign_sha1")
    stringAdapter.toJson(writer, value_.sha256)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("version")
    stringAdapter.toJson(writer, value_.versionName)
    writer.name("version_code")
    longAdapter.toJson(writer, value_.versionCode)
    writer.endObject()
  }
}
