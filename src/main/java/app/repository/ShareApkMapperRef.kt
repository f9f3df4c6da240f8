/*
 * Wraps ShareApkInfoMapper.toShareApkInfo as a function value whose result may be null, so callers
 * must handle a missing ShareApkInfo.
 */
package app.repository

import app.apk.mapper2.ShareApkInfoMapper
import app.download.ShareApkInfo
import game.hero.data.network.entity.resp.RespShareApkInfo

private class ShareApkMapperRef(private val receiver: ShareApkInfoMapper) :
    (RespShareApkInfo) -> ShareApkInfo? {
    override fun invoke(p1: RespShareApkInfo): ShareApkInfo? {
        return receiver.toShareApkInfo(p1)
    }
}
