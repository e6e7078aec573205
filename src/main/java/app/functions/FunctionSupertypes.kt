/*
 * Chooses the result of h by the name held in b's h field; "Function" and "SuspendFunction" each
 * pass b to p, differing only in the boolean flag.
 */
package app.functions

import X7.o_2

class FunctionSupertypes(streamDBId: o_2, typeConstructor: i7.f_2) :
    R7.h(streamDBId, typeConstructor) {

    public override fun h(): List<Any?> {
        // The cast throws ClassCastException when b is not a g7.d_2.
        val f = b as g7.d_2
        // Only plain and suspend function kinds get a supertype here.
        return when (f.h.name) {
            "Function" ->
                E4.a_2.L(com.bumptech.glide.d_2.p(f, false))
            "SuspendFunction" ->
                E4.a_2.L(com.bumptech.glide.d_2.p(f, true))
            else ->
                E6.u_2.b
        }
    }
}
