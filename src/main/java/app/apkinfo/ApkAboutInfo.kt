/*
 * Holds an apk's key-value tags, stock time and type, download and player counts, and description.
 */
package app.apkinfo

import game.hero.data.entity.common.KeyValue

data class ApkAboutInfo(
        val tagList: List<KeyValue> ,
        val stockTime: Long,
        val stockType: String,
        val dloadCountWhenStock: String,
        val lastDloadTime: Long,
        val playerCount: Long,
        val totalDloadCount: Long,
        val weekDloadCount: Long,
        val desc:String)
