/*
 * Moshi adapter for ReqUpdateGroupInfo. fromJson reads keys in any order into locals and clears
 * one bit of a mask per optional key seen. If all five were seen it calls the normal constructor.
 * Otherwise it calls the defaults-aware constructor, which uses the set bits to fill those
 * parameters with their declared defaults. toJson writes all six keys in declaration order.
 */
package game.hero.data.network.entity.chat.manage

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ReqUpdateGroupInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ReqUpdateGroupInfo>() {
  /**
   * Key order here fixes the indices that selectName returns in fromJson, so the two must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("group_chat_id", "desc", "notice", "group_name",
      "icon", "icon_from")

  /**
   * Non-null String adapter: a JSON null for group_chat_id comes back as null and is turned into
   * an error below.
   */
  private val groupIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "desc")

  /**
   * Boxed Integer type, so a JSON null yields a null iconFrom instead of failing.
   */
  private val iconFromAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "iconFrom")

  /**
   * Holds the reflected constructor after its first lookup so later reads skip reflection;
   * volatile makes that write visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ReqUpdateGroupInfo>? = null

  override fun fromJson(reader: JsonReader): ReqUpdateGroupInfo {
    var result: ReqUpdateGroupInfo? = null

    reader.beginObject()
    var desc: String? = null
    var notice: String? = null
    var title: String? = null
    var iconKey: String? = null
    var iconFrom: Int? = null
    var groupId: String? = null
    // Each optional property read clears its bit; -63 means all of them were present.
    var unknownMask = -1
      // When a key repeats, the later value overwrites the earlier one.
      while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their whole value, nested or not.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null throws unexpectedNull, while a key that never appears is reported as
        // missing after the loop.
        0 -> groupId =
            groupIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "group_chat_id", reader)
        1 -> {
          desc = stringAdapter.fromJson(reader)
          unknownMask = unknownMask and 0x2.inv()
        }
        2 -> {
          notice = stringAdapter.fromJson(reader)
          unknownMask = unknownMask and 0x4.inv()
        }
        3 -> {
          title = stringAdapter.fromJson(reader)
          unknownMask = unknownMask and 0x8.inv()
        }
        4 -> {
          iconKey = stringAdapter.fromJson(reader)
          unknownMask = unknownMask and 0x10.inv()
        }
        5 -> {
          iconFrom = iconFromAdapter.fromJson(reader)
          unknownMask = unknownMask and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // Example: if only desc arrives, the mask is -1 with bit 0x2 cleared, which is -3, so the
    // defaults path runs and notice, title, iconKey and iconFrom get null.
    if (unknownMask == -63) {
      if (groupId == null) {
        throw Util.missingProperty("groupId", "group_chat_id", reader)
      }
      result = ReqUpdateGroupInfo(
          groupId = groupId,
          desc = desc,
          notice = notice,
          title = title,
          iconKey = iconKey,
          iconFrom = iconFrom
      )
    } else {
      // Parameters are the six properties, then the int mask and the marker that Kotlin adds to
      // constructors with default arguments.
      val localConstructor: Constructor<ReqUpdateGroupInfo> = this.constructorRef ?:
          ReqUpdateGroupInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The trailing null fills the marker slot; every default is null, so an absent key and an
      // explicit null give the same object.
      result = localConstructor.newInstance(
          groupId ?: throw Util.missingProperty("groupId", "group_chat_id", reader),
          desc,
          notice,
          title,
          iconKey,
          iconFrom,
          unknownMask,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ReqUpdateGroupInfo?) {
    // Null values must be handled by wrapping the adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written even for null properties; Moshi's writer drops a null value and its name
    // unless serializeNulls is on.
    writer.beginObject()
    writer.name("group_chat_id")
    groupIdAdapter.toJson(writer, value_.groupId)
    writer.name("desc")
    stringAdapter.toJson(writer, value_.desc)
    writer.name("notice")
    stringAdapter.toJson(writer, value_.notice)
    writer.name("group_name")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.iconKey)
    writer.name("icon_from")
    iconFromAdapter.toJson(writer, value_.iconFrom)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ReqUpdateGroupInfo").append(')')
  }
}
