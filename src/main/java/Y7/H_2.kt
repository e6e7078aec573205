/*
 * Answers a lookup only for keys in its list c, returning null for any other key.
 */
package Y7

import i7.TypeParameterDescriptor

class H_2(c: ArrayList<N_2>) : P_2() {
    @JvmField
    val c: List<N_2> = c

    override fun g(key: N_2): S_2? {
        if (key !in c) {
            return null
        }
        return d0_2.k(key.q() as TypeParameterDescriptor)
    }
}
