/*
 * Maps a patch response to the PatchInfo entity. Scalar fields are copied directly, and the zip
 * list and user info are passed to their own mappers.
 */
package patch

import game.hero.data.entity.patch.PatchInfo
import game.hero.data.network.entity.patch.RespPatchInfo
import app.data.mapper.BaseMapper
import zalnerex.OssPatchZipMapper
import app.mapper2.SimpleUserInfoMapper

/**
 * 游戏补丁信息响应Mapper
 */
internal object PatchInfoMapper : BaseMapper<RespPatchInfo, PatchInfo>() {
    override fun map(from: RespPatchInfo): PatchInfo = with(from) {
        PatchInfo(
            pkgName = pkgName,
            title = title,
            desc = desc,
            createTime = createTime,
            zipList = OssPatchZipMapper.convertList(zipList),
            userInfo = SimpleUserInfoMapper.convert(userInfo)
        )
    }
}
