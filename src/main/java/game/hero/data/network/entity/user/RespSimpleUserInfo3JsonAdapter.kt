/*
 * Converts RespSimpleUserInfo3 to and from JSON with the keys uid, username, avatar, desc and
 * level_medal. fromJson collects the values into locals and uses a bit mask to record whether
 * level_medal appeared. If it did, the primary constructor is called directly. Otherwise a
 * reflective constructor that takes the mask lets the data class apply its default for gradeMedal.
 * That constructor is looked up once and cached in a shared field, and toJson writes all five keys
 * in a fixed order.
 */
package game.hero.data.network.entity.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RespSimpleUserInfo3JsonAdapter(moshi: Moshi) : JsonAdapter<RespSimpleUserInfo3>() {
    /**
     * The position of each name in this list is the index that selectName returns, so it must
     * match the numbered branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "username", "avatar", "desc", "level_medal")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val medalAdapter: JsonAdapter<RespUserMedal> = moshi.adapter(RespUserMedal ::class.java, emptySet(), "gradeMedal")

    @Volatile
    private var constructorRef: Constructor<RespSimpleUserInfo3>? = null

    override fun fromJson(reader: JsonReader): RespSimpleUserInfo3 {
        var id: String? = null
        var nick: String? = null
        var avatarUrl: String? = null
        var signature: String? = null
        var gradeMedal: RespUserMedal? = null

        reader.beginObject()
        // All bits start set, which means every defaultable parameter uses its default. Bit 4
        // stands for gradeMedal, the fifth constructor parameter.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once. A missing key is
                // reported only after the object ends.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "uid", reader)
                1 -> nick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nick", "username", reader)
                2 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl", "avatar", reader)
                3 -> signature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature", "desc", reader)
                4 -> {
                    gradeMedal = medalAdapter.fromJson(reader)
                    // Clearing bit 4 marks gradeMedal as supplied, even when the JSON value was
                    // null.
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
        // -1 with bit 4 cleared is -1 and ~0x10 = -17, so this branch runs only when level_medal
        // was present.
        if (mask0 == -17) {
            return RespSimpleUserInfo3(
                id = id ?: throw Util.missingProperty("id", "uid", reader),
                nick = nick ?: throw Util.missingProperty("nick", "username", reader),
                avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
                signature = signature ?: throw Util.missingProperty("signature", "desc", reader),
                gradeMedal = gradeMedal,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructor = this.constructorRef
            if (constructor == null) {
                // Looks up the synthetic constructor that Kotlin emits for default arguments: the
                // five properties, then an Int mask, then a marker parameter.
                constructor = RespSimpleUserInfo3::class.java.getDeclaredConstructor(
                    /* p1 = */ String::class.java,
                    /* p2 = */ String::class.java,
                    /* p3 = */ String::class.java,
                    /* p4 = */ String::class.java,
                    /* p5 = */ RespUserMedal::class.java,
                    /* p6 = */ Int::class.javaPrimitiveType,
                    /* p7 = */ Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // The mask tells the constructor which parameters to replace with defaults. With mask0
            // still -1, gradeMedal gets its declared default of null, and the trailing null fills
            // the marker slot.
            return constructor.newInstance(
                /* p1 = */ id ?: throw Util.missingProperty("id", "uid", reader),
                nick ?: throw Util.missingProperty("nick", "username", reader),
                avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar", reader),
                signature ?: throw Util.missingProperty("signature", "desc", reader),
                gradeMedal,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RespSimpleUserInfo3?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.id)
        writer.name("username")
        stringAdapter.toJson(writer, value_.nick)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.signature)
        writer.name("level_medal")
        medalAdapter.toJson(writer, value_.gradeMedal)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 41 is the exact length of GeneratedJsonAdapter(RespSimpleUserInfo3).
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("RespSimpleUserInfo3").append(')')
        }
    }
}
