/*
 * Sealed set of detail targets: an apk with its status, a post, a web URL, or none.
 */
package app.common

import app.apkinfo.ApkStatus

sealed class DetailType {
	data class IxreRix(
		val apkId: String,
		val detailType: ApkStatus
	) : DetailType() {
		/**
		 * The printed label is Apk, not the class name.
		 */
		override fun toString(): String = "Apk(apkId=$apkId, detailType=$detailType)"
	}

	data class PostsDetail(
		val postsId: String
	) : DetailType() {
		override fun toString(): String = "Posts(postsId=$postsId)"
	}

	data class WebDetail(
		val url: String
	) : DetailType() {
		override fun toString(): String = "Web(url=$url)"
	}

	object UnspecifiedDetail : DetailType()
}
