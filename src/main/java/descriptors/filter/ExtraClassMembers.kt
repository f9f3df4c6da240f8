/*
 * Declares four lookups for a class descriptor: functions matching a name, constructors,
 * supertypes and nested class names. EmptyExtraClassMembers is the implementation that contributes
 * nothing.
 */
package descriptors.filter

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface ExtraClassMembers {
    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<FunctionDescriptor>
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor>
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType>
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>

    /**
     * Every method returns an empty list whatever its arguments are, so using this object adds no
     * functions, constructors, supertypes or nested names.
     */
    object EmptyExtraClassMembers : ExtraClassMembers {
        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<FunctionDescriptor> =
            listOf()

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor> = listOf()

        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> = listOf()

        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> = listOf()
    }
}
