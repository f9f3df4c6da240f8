/*
 * Links FloatExtremes to IntCompare in the chain, adding no members.
 */
package comparison

open class ComparisonUtilsBase : FloatExtremes()
