/*
 * Wraps the title, description, package name and patch zips in a ReqCreateAppPatchParam,
 * converting each zip with PatchZipConverter, and returns whatever uploadApkLanguagePack gives
 * back.
 */
package app.repository

import convert.PatchZipConverter
import game.hero.data.entity.media.OssPatchZip
import game.hero.data.network.entity.patch.ReqCreateAppPatchParam

internal suspend fun createAppPatchCont(
    zips: List<OssPatchZip>,
    desc: String,
    pkgName: String,
    title: String,
    repo: ApkRepositoryImpl
) = repo.apiOf().uploadApkLanguagePack(
    ReqCreateAppPatchParam(
        title,
        desc,
        pkgName,
        zips.map(PatchZipConverter::convert)
    )
)
