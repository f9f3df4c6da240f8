/*
 * Decides, for a class and one of its function descriptors, whether that function is kept;
 * AllowAllFunctions keeps every one.
 */
package descriptors.filter

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

interface FunctionFilter {
    fun isFunctionAllowed(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean

    object AllowAllFunctions : FunctionFilter {
        override fun isFunctionAllowed(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean =
            true
    }

    /**
     * Rejects a function exactly when its annotations include platformDependentFqName; the class
     * argument is not used.
     */
    object ExcludeAnnotatedFunctions : FunctionFilter {
        override fun isFunctionAllowed(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean =
            !functionDescriptor.annotations.hasAnnotation(platformDependentFqName)
    }
}
