/*
 * Bundles a list of apks, a list of key-value topics and the strings in banCreateTopicList into
 * one value.
 */
package app.square2

import game.hero.data.entity.apk.simple.SimpleApkInfo2
import game.hero.data.entity.common.KeyValue

data class SquareFindTop(
        val bbsApkList: List<SimpleApkInfo2>,
        val topicList: List<KeyValue>,
        val banCreateTopicList: List<String>
)
