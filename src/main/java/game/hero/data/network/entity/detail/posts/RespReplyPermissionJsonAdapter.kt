package game.hero.data.network.entity.detail.posts

import s7.f
import s7.k_2
import s7.p_2
import s7.s_2

import t7.b_2

/**
 * Adapter for RespReplyPermission; all four fields are required booleans with no defaults, so no
 * constructor mask is needed.
 */
class RespReplyPermissionJsonAdapter(
  moshi: s_2
) : f<RespReplyPermission>() {
  private val options: k_2.b_2 = k_2.b_2.a("can_delete",
      "can_verify_pass", "can_verify_great", "can_verify_refuse")

  /**
   * One Boolean adapter serves all four fields; the name passed applies only to the first.
   */
  private val booleanAdapter: f<Boolean> = moshi.f(Boolean::class.java, emptySet(),
      "canDelete")

  override fun b(reader: k_2): RespReplyPermission? {
    reader.j()
    var canDelete: Boolean? = null
    var canVerifyPass: Boolean? = null
    var canVerifyGreat: Boolean? = null
    var canVerifyRefuse: Boolean? = null
    while (reader.B()) {
      when (reader.w0(options)) {
        -1 -> {
          reader.X0()
          // Unknown names and their values are skipped so new server flags do not break parsing.
          reader.Y0()
        }

        0 -> {
          // An explicit JSON null throws at once; a flag missing entirely only throws after the
          // object ends.
          canDelete = booleanAdapter.b(reader) ?: throw b_2.w("canDelete",
              "can_delete", reader)
        }

        1 -> {
          canVerifyPass = booleanAdapter.b(reader) ?: throw b_2.w(
              "canVerifyPass", "can_verify_pass", reader)
        }

        2 -> {
          canVerifyGreat = booleanAdapter.b(reader) ?: throw b_2.w(
              "canVerifyGreat", "can_verify_great", reader)
        }

        3 -> {
          canVerifyRefuse = booleanAdapter.b(reader) ?: throw b_2.w(
              "canVerifyRefuse", "can_verify_refuse", reader)
        }
      }
    }
    reader.v()
    // Any absent flag throws here naming both the property and the JSON key.
    return RespReplyPermission(
        canDelete = canDelete ?: throw b_2.n("canDelete", "can_delete", reader),
        canVerifyPass = canVerifyPass ?: throw b_2.n("canVerifyPass",
            "can_verify_pass", reader),
        canVerifyGreat = canVerifyGreat ?: throw b_2.n("canVerifyGreat",
            "can_verify_great", reader),
        canVerifyRefuse = canVerifyRefuse ?: throw b_2.n("canVerifyRefuse",
            "can_verify_refuse", reader)
    )
  }

  override fun h(writer: p_2, value_: RespReplyPermission?) {
    if (value_ == null) {
      // Nulls are rejected; wrap with nullSafe() to allow them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.j()
    writer.I("can_delete")
    booleanAdapter.h(writer, value_.canDelete)
    writer.I("can_verify_pass")
    booleanAdapter.h(writer, value_.canVerifyPass)
    writer.I("can_verify_great")
    booleanAdapter.h(writer, value_.canVerifyGreat)
    writer.I("can_verify_refuse")
    booleanAdapter.h(writer, value_.canVerifyRefuse)
    writer.w()
  }

  /**
   * 41 equals the built string's length: 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("RespReplyPermission").append(')')
  }
}
