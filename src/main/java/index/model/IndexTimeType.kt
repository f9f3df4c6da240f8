/*
 * Sealed set of time kinds for IndexApkInfo, with one default object.
 */
package index.model

sealed class IndexTimeType {

    object IndexTimeTypeDefault : IndexTimeType()
}
