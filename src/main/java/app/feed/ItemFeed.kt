/*
 * A contract for a source that emits UserInfo values as a Kotlin Flow.
 */
package app.feed

import kotlinx.coroutines.flow.Flow
import user.UserInfo

interface ItemFeed {

    fun observeItems(): Flow<UserInfo>
}
