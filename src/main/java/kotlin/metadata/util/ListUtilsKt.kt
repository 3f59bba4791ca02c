/*
 * Expands a list, in order, so that each item appears as many times as its y() returns; a count of
 * zero or less drops the item.
 */
package kotlin.metadata.util

import kotlinx.metadata.internal.metadata.jvm.a_2.e_2.c_2

internal fun List<c_2>.expandByCount(): List<c_2> =
    ArrayList<c_2>().apply {
        ensureCapacity(this@expandByCount.size)
        for (item in this@expandByCount) repeat(item.y()) { add(item) }
        trimToSize()
    }
