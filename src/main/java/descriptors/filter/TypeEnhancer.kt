package descriptors.filter

import naming.ClassId
import types.SimpleType

interface TypeEnhancer {
    fun enhanceType(classId: ClassId, computedType: SimpleType): SimpleType

    /**
     * Returns computedType unchanged; the class id is ignored.
     */
    object IdentityTypeEnhancer : TypeEnhancer {
        override fun enhanceType(classId: ClassId, computedType: SimpleType): SimpleType = computedType
    }
}
