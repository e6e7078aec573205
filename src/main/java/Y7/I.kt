/*
 * Builds an annotation container from a list at construction, keying each annotation by its
 * runtime class through the registry c. Storage starts from e8.k_2.b and is replaced by a
 * OneElementArrayMap on the first key, then by an array-backed e8.c map once a second, different
 * key arrives.
 */
package Y7

import e8.OneElementArrayMap

class I(annotations: List<j_2>) : e8.d_2<j_2>() {

    companion object {
        @JvmField
        val c = A7.c(15)

        @JvmField
        val d = I(emptyList())
    }

    init {
        b = e8.k_2.b
        for (annotation in annotations) {
            val key = c.X0(annotation::class)
            when (b.b()) {
                0 -> b = OneElementArrayMap(annotation, key)
                1 -> {
                    val single = b as OneElementArrayMap<j_2>
                    // A repeated key replaces the single entry, so the later annotation of that
                    // class wins.
                    if (single.c == key) {
                        b = OneElementArrayMap(annotation, key)
                    } else {
                        // Move the single entry into an array-backed map before adding the new one
                        val newAttributesMap = e8.c<j_2>()
                        // The new map is given a 20-slot array and its c set to 0, then receives
                        // the old entry before the new one.
                        newAttributesMap.b = arrayOfNulls<Any>(20)
                        newAttributesMap.c = 0
                        b = newAttributesMap
                        newAttributesMap.c(single.c, single.b)
                        b.c(key, annotation)
                    }
                }
                else -> b.c(key, annotation)
            }
        }
    }
}
