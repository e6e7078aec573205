/*
 * Holds an immutable context as a left-leaning chain: each node pairs the newest element with
 * everything added before it. Lookup and equality walk that chain in a loop, while fold, minusKey
 * and plus recurse through it and build new chains rather than changing existing ones.
 */
package coroutine.context

import java.io.Serializable

internal class CombinedContext(
    private val left: Context2,
    private val element: Element
) : Context2, Serializable {

    /**
     * Tests the newest element first and steps left in a loop. At the first left that is not
     * combined, it delegates the lookup. For Combined(Combined(A, B), C), A's key is tested
     * against C, then B, then answered by A.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Folds the left side first, so operation sees elements in the order they were added.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Returns this when the key is absent. A left that becomes empty collapses to the lone
     * element, so EmptyContext is never wrapped in a node.
     */
    override fun minusKey(key: Key<*>): Context2 {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    // Elements of the added context replace those with the same key.
    override fun plus(context: Context2): Context2 =
        if (context === EmptyContext) this else context.fold<Context2>(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            // A replaced element moves to the end: [A, B] plus [B2] leaves A, then yields
            // Combined(A, B2).
            if (removed === EmptyContext) element else CombinedContext(removed, element)
        }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"

    /**
     * Starts at 2 because the innermost node pairs two elements; Combined(Combined(A, B), C)
     * counts 3.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    /**
     * Ignores order: sizes must match, and every element here must be found by key in other and be
     * equal to it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext || other.size() != size()) return false
        var cur = this
        while (true) {
            if (!other.contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return other.contains(next as Element)
            }
        }
    }

    /**
     * Sums the element hashes down the chain, so the same elements in any order hash alike,
     * matching equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()
}
