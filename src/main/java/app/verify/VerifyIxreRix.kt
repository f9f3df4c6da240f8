/*
 * Verification detail for one apk: its logs, rule texts and warnings.
 */
package app.verify

import apk.info.ApkInfoWithHash

data class VerifyIxreRix(
    val apkInfo: ApkInfoWithHash,
    val logList: List<VerifyApkLog>,
    val ruleList: List<String>,
    val warningList: List<String>
)
