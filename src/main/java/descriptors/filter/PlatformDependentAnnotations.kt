/*
 * Holds the annotation name that FunctionFilter.ExcludeAnnotatedFunctions checks for.
 */
package descriptors.filter

import kotlin.reflect.jvm.internal.impl.name.FqName

val platformDependentFqName = FqName("kotlin.internal.PlatformDependent")
