/*
 * Declares package-level class lookups: listing a package's class descriptors, checking whether a
 * package contains a name, and resolving a ClassId to a descriptor.
 */
package descriptors.filter

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

interface ClassLookup {
    fun getClassesInPackage(fqName: FqName): Collection<ClassDescriptor>
    fun containsName(packageFqName: FqName, name: Name): Boolean
    fun resolveClass(classId: ClassId): ClassDescriptor
}
