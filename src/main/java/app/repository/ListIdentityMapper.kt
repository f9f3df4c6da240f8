/*
 * Returns the given UpdateRecord list as is, with no copying or filtering.
 */
package app.repository

import app.update.UpdateRecord

internal object ListIdentityMapper : (List<UpdateRecord>) -> List<UpdateRecord> {
    override fun invoke(it: List<UpdateRecord>): List<UpdateRecord> = it
}
