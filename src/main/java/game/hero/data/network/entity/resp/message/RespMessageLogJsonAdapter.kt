/*
 * Converts message-log JSON objects into RespMessageLog values and back, matching each JSON key to
 * a field through the options table. fromJson collects each recognized key into a nullable local
 * and builds the object only after the whole JSON object is read, so key order in the input does
 * not matter. toJson writes all eleven keys in a fixed order through the same shared adapters. The
 * key spellings in options, in the error calls and in toJson must stay identical for a value to
 * round-trip.
 */
package game.hero.data.network.entity.resp.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.ShortTime

@Suppress("DuplicatedCode")
class RespMessageLogJsonAdapter (moshi: Moshi) : JsonAdapter<RespMessageLog>() {

    /**
     * selectName returns the position of a key in this list, so index 0 is id and index 10 is
     * name; reordering the list requires reordering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "from_id", "user_avter","user_name","content", "message_type","object_id","time","game_id","icon","name")

    private val strAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,emptySet(),"id")
    private val nullStrAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,emptySet(),"content")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,emptySet(),"type")
    /**
     * The ShortTime qualifier makes Moshi look up the adapter registered for that annotation, and
     * that adapter reads and writes the time value in both directions.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,setOf(ShortTime()),"time")

    override fun toString(): String = "GeneratedJsonAdapter(RespMessageLog)"

    override fun fromJson(reader: JsonReader): RespMessageLog {
        var id:String? = null
        var userId:String? = null
        var userAvatar:String? = null
        var userNick:String? = null
        var content:String? = null
        var messageId:String? = null
        var messageType:Int? = null
        var time:Long? = null
        var apkId:String? = null
        var apkIcon:String?= null
        var apkLabel:String? = null

        reader.beginObject()
        while (reader.hasNext()){
            when(reader.selectName(options)){
                -1->{ reader.skipName()
                    reader.skipValue() }
                // A required key that is present with JSON null fails here with unexpectedNull; a
                // repeated key simply overwrites the earlier value.
                0-> id = strAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id","id",reader)
                1-> userId = strAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId","from_id",reader)
                2-> userAvatar = strAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAvatar","user_avter",reader)
                3-> userNick = strAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userNick","user_name",reader)
                // Nullable fields accept both JSON null and an absent key, and either case leaves
                // the local at null.
                4-> content = nullStrAdapter.fromJson(reader)
                5-> messageType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type","message_type",reader)
                6-> messageId = nullStrAdapter.fromJson(reader)
                7-> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time","time",reader)
                8-> apkId = nullStrAdapter.fromJson(reader)
                9-> apkIcon = nullStrAdapter.fromJson(reader)
                10-> apkLabel = nullStrAdapter.fromJson(reader)

                else ->{}
            }
        }
        reader.endObject()

        // Arguments are passed by position in constructor order, and any required key never seen
        // in the object throws missingProperty here; for example, an object without time fails
        // even if every other key is present.
        return RespMessageLog(
            id?: throw Util.missingProperty("id","id",reader),
            userId ?: throw Util.missingProperty("userId","from_id",reader),
            userAvatar ?: throw Util.missingProperty("userAvatar","user_avter",reader),
            userNick ?: throw Util.missingProperty("userNick","user_name",reader),
            content,
            messageType ?: throw Util.missingProperty("type","message_type",reader),
            messageId,
            time ?: throw Util.missingProperty("time","time",reader),
            apkId,
            apkIcon,
            apkLabel
        )
    }

    override fun toJson(writer: JsonWriter, log: RespMessageLog?) {
        // A null value is rejected outright, so callers writing optional logs must wrap this
        // adapter with nullSafe().
        log ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        strAdapter.toJson(writer,log.id)

        writer.name("from_id")
        strAdapter.toJson(writer,log.userId)

        writer.name("user_avter")
        strAdapter.toJson(writer,log.userAvatar)

        writer.name("user_name")
        strAdapter.toJson(writer,log.userNick)

        writer.name("content")
        nullStrAdapter.toJson(writer,log.content)

        writer.name("message_type")
        intAdapter.toJson(writer,log.type)

        writer.name("object_id")
        nullStrAdapter.toJson(writer,log.targetId)

        writer.name("time")
        longAdapter.toJson(writer,log.time)

        writer.name("game_id")
        nullStrAdapter.toJson(writer,log.apkId)

        writer.name("icon")
        nullStrAdapter.toJson(writer,log.apkIcon)

        writer.name("name")
        nullStrAdapter.toJson(writer,log.apkLabel)

        writer.endObject()
    }

}
