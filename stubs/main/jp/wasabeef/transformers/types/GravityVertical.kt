// Stand-in for wasabeef transformers (jp.wasabeef.transformers), which no registry serves: which part
// of the height a crop keeps.
package jp.wasabeef.transformers.types

enum class GravityVertical { TOP, CENTER, BOTTOM }
