/*
 * A Moshi factory that acts only on declarations carrying ToJsonString. For anything else it
 * returns null, so later factories in the chain are consulted.
 */
package app.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import game.hero.data.network.adapter.ToJsonString
import java.lang.reflect.Type

/**
 * 处理带 [ToJsonString] 注解的类型：去掉该注解后交给 [DelegatingAdapter] 委托读写。
 */
object ToJsonStringFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val newAnnotations: MutableList<Annotation> = ArrayList()
        for (annotation in annotations) {
            if (annotation !is ToJsonString) {
                newAnnotations.add(annotation)
            }
        }
        return if (annotations.size == newAnnotations.size) {
            null
        } else {
            // The adapter is created for Any, so the declared type passed in decides which
            // delegate Moshi resolves on first use.
            DelegatingAdapter<Any>(type, newAnnotations.toSet(), moshi)
        }
    }
}
