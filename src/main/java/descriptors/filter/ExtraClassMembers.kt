package descriptors.filter

import descriptor.ClassDescriptor
import descriptor.ConstructorDescriptor
import descriptor.FunctionDescriptor
import naming.Name
import types.KotlinType

interface ExtraClassMembers {
    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<FunctionDescriptor>
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor>
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType>
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>

    /**
     * Every lookup returns a new empty list, whatever the name or class. Using this object
     * therefore adds no functions, constructors, supertypes or nested class names to any class.
     */
    object EmptyExtraClassMembers : ExtraClassMembers {
        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<FunctionDescriptor> =
            listOf()

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor> = listOf()

        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> = listOf()

        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> = listOf()
    }
}
