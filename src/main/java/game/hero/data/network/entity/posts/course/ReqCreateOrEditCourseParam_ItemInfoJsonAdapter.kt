/*
 * Converts ReqCreateOrEditCourseParam.ItemInfo to and from a JSON object. fromJson records each
 * recognized key in a nullable local and clears one bit of mask0 for each of the six defaulted
 * properties it sees; only type is required. If every defaulted key appeared, the public
 * constructor is called. Otherwise the mask is handed to the synthetic defaults constructor, which
 * is found by reflection and cached in constructorRef, so absent properties take their declared
 * defaults. toJson always writes all seven keys in a fixed order.
 */
package game.hero.data.network.entity.posts.course

import game.hero.data.network.entity.common.NetNorvoToInfo
import game.hero.data.network.entity.common.img.ReqImageUrlParam
import game.hero.data.network.entity.common.video.ReqVideoUrlParam
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReqCreateOrEditCourseParam_ItemInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReqCreateOrEditCourseParam.ItemInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "title", "image",
      "post_video", "origin_id", "style_list", "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "content")

  private val nullableReqImageUrlParamAdapter: JsonAdapter<ReqImageUrlParam?> =
      moshi.adapter(ReqImageUrlParam::class.java, emptySet(), "image")

  private val nullableReqVideoUrlParamAdapter: JsonAdapter<ReqVideoUrlParam?> =
      moshi.adapter(ReqVideoUrlParam::class.java, emptySet(), "video")

  private val nullableListOfNetNorvoToInfoAdapter: JsonAdapter<List<NetNorvoToInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetNorvoToInfo::class.java),
      emptySet(), "styleList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<ReqCreateOrEditCourseParam.ItemInfo>? = null

  override fun fromJson(reader: JsonReader): ReqCreateOrEditCourseParam.ItemInfo {
    // Starts with all 32 bits set; bit n stands for option n for n from 0 to 5, and a set bit
    // means that property has not been read.
    var mask0 = -1
    var content: String? = null
    var title: String? = null
    var image: ReqImageUrlParam? = null
    var video: ReqVideoUrlParam? = null
    var originId: String? = null
    var styleList: List<NetNorvoToInfo>? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableStringAdapter.fromJson(reader)
          // Cleared even when the JSON value is null, since the key was present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          image = nullableReqImageUrlParamAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          video = nullableReqVideoUrlParamAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          originId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          styleList = nullableListOfNetNorvoToInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        // type carries no mask bit because it has no default; a JSON null fails here, and an
        // absent key fails when the object is built.
        6 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has bits 0 to 5 cleared, meaning all six defaulted keys were read. With only
    // content and type present the mask is 0xfffffffe, so the reflective branch runs.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ReqCreateOrEditCourseParam.ItemInfo(
          content = content, 
          title = title, 
          image = image, 
          video = video, 
          originId = originId, 
          styleList = styleList, 
          type = type ?: throw Util.missingProperty("type", "type", reader)
          )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReqCreateOrEditCourseParam.ItemInfo> =
          this.constructorRef ?: ReqCreateOrEditCourseParam.ItemInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, ReqImageUrlParam::class.java, ReqVideoUrlParam::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType, Integer::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the synthetic constructor's layout: the seven properties, then mask0,
      // whose set bits select defaults, then null for the marker parameter.
      localConstructor.newInstance(content, title, image, video, originId, styleList, type ?:
          throw Util.missingProperty("type", "type", reader), mask0, null)
    }
  }

  /**
   * Every key is named even when its value is null, leaving null handling to each delegate adapter
   * and the writer.
   */
  override fun toJson(writer: JsonWriter, value_: ReqCreateOrEditCourseParam.ItemInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("image")
    nullableReqImageUrlParamAdapter.toJson(writer, value_.image)
    writer.name("post_video")
    nullableReqVideoUrlParamAdapter.toJson(writer, value_.video)
    writer.name("origin_id")
    nullableStringAdapter.toJson(writer, value_.originId)
    writer.name("style_list")
    nullableListOfNetNorvoToInfoAdapter.toJson(writer, value_.styleList)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ReqCreateOrEditCourseParam.ItemInfo").append(')') }
}
