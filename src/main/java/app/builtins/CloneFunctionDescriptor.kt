/*
 * Builds a member scope that adds one synthetic `clone` function to a given class descriptor
 * through kotlin-reflect's internal descriptor API. The `GivenFunctionsMemberScope` base asks
 * `computeDeclaredFunctions` for the function list. The function is first created and then
 * initialized with the class as receiver, return type `Any` and protected, open access. The name
 * comes from a shared companion constant.
 */
package app.builtins

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class CloneFunctionDescriptor(storageManager:StorageManager, containingClass:ClassDescriptor):GivenFunctionsMemberScope(storageManager, containingClass) {
    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        // The descriptor is only created here. It must go through `initialize` below before
        // anything reads its receivers, return type or modality.
        val cloneFunction = SimpleFunctionDescriptorImpl.create(
            containingClass,
            // Annotations.EMPTY sits on a companion that the shaded jar hides from Kotlin; an empty
            // AnnotationsImpl is the same empty set.
            AnnotationsImpl(emptyList()),
            CLONE_NAME,
            CallableMemberDescriptor.Kind.DECLARATION,
            SourceElement.NO_SOURCE
        )
        // This gives no extension receiver, uses the containing class as dispatch receiver, and
        // leaves the remaining receiver, type-parameter and value-parameter lists empty. The
        // result is `clone()` taking no arguments and returning the class's built-in `Any` type.
        cloneFunction.initialize(
            null,
            containingClass.thisAsReceiverParameter,
            emptyList(),
            emptyList(),
            emptyList(),
            DescriptorUtilsKt.getBuiltIns(containingClass).anyType,
            Modality.OPEN,
            DescriptorVisibilities.PROTECTED
        )
        // The scope contributes exactly this one function.
        return listOf(cloneFunction)
    }

    // kotlin-reflect's shaded jar shows this default member of ResolutionScope as abstract to the
    // compiler, so it is spelled out with the interface's own default.
    override fun recordLookup(name: Name, location: LookupLocation) =
        ResolutionScope.DefaultImpls.recordLookup(this, name, location)

    companion object{
        // A single shared `Name`, so every lookup of `clone` compares against the same identifier.
        val CLONE_NAME: Name = Name.identifier("clone")
    }
}
