package app.repository

import app.apk.mapper2.ShareApkMapper
import app.download.ShareApkInfo
import game.hero.data.network.entity.resp.RespShareApkInfo

/**
 * Function wrapper around ShareApkMapper.convert for use as a mapping lambda.
 */
private class ShareApkMapperRef(private val receiver: ShareApkMapper) :
    (RespShareApkInfo) -> ShareApkInfo {
    override fun invoke(p1: RespShareApkInfo): ShareApkInfo {
        return receiver.convert(p1)
    }
}
