/*
 * Builds the patch URL request from a stored patch zip, unwrapping its source into the plain value
 * and copying path and size.
 */
package convert

import app.data.mapper.BaseMapper
import game.hero.data.entity.media.OssPatchZip
import game.hero.data.network.entity.common.patch.ReqPatchUrlParam

object PatchZipConverter : BaseMapper<OssPatchZip, ReqPatchUrlParam>() {

    override fun map(from: OssPatchZip): ReqPatchUrlParam {
        return ReqPatchUrlParam(
            path = from.path,
            source = from.source.value,
            size = from.size,
        )
    }

}
