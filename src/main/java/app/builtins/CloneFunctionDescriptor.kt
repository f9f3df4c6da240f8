package app.builtins

import bo.f
import cn.a1_2
import cn.b_2
import cn.e0_2
import cn.t_2
import cn.y_2
import dn.g_2
import fn.g0_2
import jo.c_2
import so.n_2

/**
 * Declares a single "clone" member for the containing class.
 */
class CloneFunctionDescriptor(storageManager:n_2, containingClass:cn.e_2):mo.e_2(storageManager, containingClass) {
    override fun i(): List<y_2> {
        val cloneFunction = g0_2.h1(
            l(),
            g_2.d0.b(),
            CLONE_NAME,
            b_2.a_2.DECLARATION,
            a1_2.a
        )
        // The function is OPEN with no receiver and no parameters, so subclasses may override it.
        cloneFunction.N0(
            null,
            l().F0(),
            emptyList(),
            emptyList(),
            emptyList(),
            c_2.j(l()).i(),
            e0_2.OPEN,
            t_2.c
        )
        return listOf(cloneFunction)
    }

    companion object{
        /**
         * The name under which the clone function is declared.
         */
        val CLONE_NAME: f = f.identifier("clone")
    }
}
