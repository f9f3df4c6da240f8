// Stand-in for wasabeef transformers (jp.wasabeef.transformers), which no registry serves: which part
// of the width a crop keeps.
package jp.wasabeef.transformers.types

enum class GravityHorizontal { START, CENTER, END }
