/*
 * Copies a collection into an array by following its iterator instead of trusting size, so the
 * result length matches the elements actually yielded. Both functions start from an array of
 * length size. They grow it by about 1.5x when the iterator yields more and trim it when it yields
 * fewer. The second function reuses the caller's array when it is large enough and writes null
 * right after the last element.
 */
package app.assistant.util

/**
 * A shared zero-length array is returned for every empty result of the first function.
 */
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

fun Collection<*>.toArray(): Array<out Any?> {
    val size = this.size
    val valuesOfNull = EMPTY_ARRAY
    if (size == 0) {
        return valuesOfNull
    }
    val itr = this.iterator()
    // Covers a size above zero with an iterator that yields nothing.
    if (!itr.hasNext()) {
        return valuesOfNull
    }
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        val cap = i + 1
        result[i] = itr.next()
        if (cap >= result.size) {
            if (!itr.hasNext()) {
                break
            }
            // grow by roughly 1.5x, capped just below Int.MAX_VALUE
            var newCap = (cap * 3 + 1) ushr 1
            if (newCap <= cap) {
                if (cap < (Int.MAX_VALUE - 2)) {
                    newCap = Int.MAX_VALUE - 2
                } else {
                    throw OutOfMemoryError()
                }
            }
            result = result.copyOf(newCap)
            i = cap
        } else {
            if (!itr.hasNext()) {
                // Trims when fewer elements arrive than size promised, e.g. size 5 with 3 yielded
                // gives length 3. An exact fill exits through the other branch without a copy.
                result = result.copyOf(cap)
                break
            }
            i = cap
        }
    }
    return result
}

fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = this.size
    if (size == 0) {
        if (array.size > 0) {
            // A null at index 0 marks that nothing was copied.
            array[0] = null
        }
        return array
    }
    val itr = this.iterator()
    if (!itr.hasNext()) {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }
    var result = if (size <= array.size) {
        array
    } else {
        // Reflection creates the array with the argument's runtime component type, so the result
        // keeps that type.
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var i = 0
    while (true) {
        val cap = i + 1
        result[i] = itr.next()
        if (cap >= result.size) {
            if (!itr.hasNext()) {
                break
            }
            // grow by roughly 1.5x, capped just below Int.MAX_VALUE
            var newCap = (cap * 3 + 1) ushr 1
            if (newCap <= cap) {
                if (cap < (Int.MAX_VALUE - 2)) {
                    newCap = Int.MAX_VALUE - 2
                } else {
                    throw OutOfMemoryError()
                }
            }
            // After growth the result is a new array, no longer the one passed in.
            result = result.copyOf(newCap)
            i = cap
        } else {
            if (!itr.hasNext()) {
                // When the caller's array is reused, only the slot after the last element is set
                // to null, and later slots are left untouched.
                if (result === array) {
                    result[cap] = null
                } else {
                    result = result.copyOf(cap)
                }
                break
            }
            i = cap
        }
    }
    return result
}
