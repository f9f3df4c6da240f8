/*
 * Lets a type computed for a ClassId be replaced; IdentityTypeEnhancer returns computedType
 * unchanged and ignores classId.
 */
package descriptors.filter

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.SimpleType

interface TypeEnhancer {
    fun enhanceType(classId: ClassId, computedType: SimpleType): SimpleType

    object IdentityTypeEnhancer : TypeEnhancer {
        override fun enhanceType(classId: ClassId, computedType: SimpleType): SimpleType = computedType
    }
}
