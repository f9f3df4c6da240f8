/*
 * A Moshi factory that supplies adapters for KeyValuePair and for List<KeyValuePair>. It passes
 * along the first KeyValueConfig found among the annotations, or null if there is none. Any other
 * type gets null, so Moshi asks the next factory.
 */
package app.json.adapter

import app.response.KeyValuePair
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import game.hero.data.network.adapter.KeyValueConfig
import java.lang.reflect.Type

object KeyValueConfigFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi,
    ): JsonAdapter<*>? {
        val annotation = annotations.mapNotNull { it as? KeyValueConfig }.firstOrNull()
        return when {
            type == KeyValuePair::class.java -> {
                KeyValueAdapter(moshi, annotation)
            }
            // Only Moshi's own ParameterizedTypeImpl is matched, and only with raw type List and
            // the single argument KeyValuePair. Other parameterized types return null.
            type is Util.ParameterizedTypeImpl -> {
                val params = type.typeArguments
                when (type.rawType) {
                    List::class.java -> {
                        if (params.size == 1 && params.first() == KeyValuePair::class.java) {
                            KeyValueListAdapter(moshi, annotation)
                        } else {
                            null
                        }
                    }
                    else -> null
                }
            }
            else -> {
                null
            }
        }
    }
}
