package descriptors.filter

import descriptor.ClassDescriptor
import naming.ClassId
import naming.FqName
import naming.Name

interface ClassLookup {
    fun getClassesInPackage(fqName: FqName): Collection<ClassDescriptor>
    fun containsName(packageFqName: FqName, name: Name): Boolean
    /**
     * The return type is non-null, so an implementation cannot return null for an id it cannot
     * resolve.
     */
    fun resolveClass(classId: ClassId): ClassDescriptor
}
