/*
 * Converts RespCheckVersionResult to and from JSON with Moshi's streaming reader and writer,
 * passing each field to a long, String or boolean adapter fetched once from the Moshi instance.
 * Reading matches each key by its index in options and keeps the value in a nullable local. The
 * object is built only after the whole JSON object has been consumed. Writing emits the six keys
 * in a fixed order.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [RespCheckVersionResult].
 */
class RespCheckVersionResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<RespCheckVersionResult>() {

  /**
   * The order of these keys sets the indices that selectName returns, so each branch in fromJson
   * depends on its position here; reordering the keys would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version_code", "version",
      "apk_url", "size", "release_note", "mandatory")

  /**
   * One primitive long adapter serves both versionCode and totalSize.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "versionCode")

  /**
   * Shared by versionName, apkUrl and releaseNote.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "versionName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "mandatory")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RespCheckVersionResult").append(')') }

  /**
   * Each local stays null until its key is read, so null after the loop means the key was absent;
   * a key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): RespCheckVersionResult {
    var versionCode: Long? = null
    var versionName: String? = null
    var apkUrl: String? = null
    var totalSize: Long? = null
    var releaseNote: String? = null
    var mandatory: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under a known key fails here at once with unexpectedNull, instead of
        // reaching the missing-property check below.
        0 -> versionCode = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("versionCode", "version_code", reader)
        1 -> versionName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("versionName", "version", reader)
        2 -> apkUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("apkUrl", "apk_url", reader)
        3 -> totalSize = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalSize", "size", reader)
        4 -> releaseNote = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("releaseNote", "release_note", reader)
        5 -> mandatory = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mandatory", "mandatory", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well consumes nested objects or arrays under unknown keys whole,
          // leaving the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in parameter order, so if both "version" and "size" are absent, the error names
    // versionName.
    return RespCheckVersionResult(
        versionCode = versionCode ?: throw Util.missingProperty("versionCode", "version_code",
            reader),
        versionName = versionName ?: throw Util.missingProperty("versionName", "version", reader),
        apkUrl = apkUrl ?: throw Util.missingProperty("apkUrl", "apk_url", reader),
        totalSize = totalSize ?: throw Util.missingProperty("totalSize", "size", reader),
        releaseNote = releaseNote ?: throw Util.missingProperty("releaseNote", "release_note",
            reader),
        mandatory = mandatory ?: throw Util.missingProperty("mandatory", "mandatory", reader)
    )
  }

  /**
   * Only non-null values can be written; a null is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RespCheckVersionResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is non-null, so the output always contains all six keys.
    writer.beginObject()
    writer.name("version_code")
    longAdapter.toJson(writer, value_.versionCode)
    writer.name("version")
    stringAdapter.toJson(writer, value_.versionName)
    writer.name("apk_url")
    stringAdapter.toJson(writer, value_.apkUrl)
    writer.name("size")
    longAdapter.toJson(writer, value_.totalSize)
    writer.name("release_note")
    stringAdapter.toJson(writer, value_.releaseNote)
    writer.name("mandatory")
    booleanAdapter.toJson(writer, value_.mandatory)
    writer.endObject()
  }
}
