package app.builtins

import en.c_2
import zm.h_2

/**
 * A shared built-ins instance, reachable only through instance since the constructor is private.
 */
internal class FallbackBuiltIns private constructor() : h_2(so.f("FallbackBuiltIns")) {

    init {
        // Runs setup once when the single instance is built.
        f(true)
    }

    override fun M(): c_2.a_2 {
        return c_2.a_2.a
    }

    companion object {
        val instance: h_2 = FallbackBuiltIns()
    }
}
