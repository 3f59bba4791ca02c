/*
 * Carries a single integer size and compares and hashes instances by that value alone.
 */
package br.com.miretec.garrorex.elementaryui

import br.com.miretec.elementaryui.framework.element.models.ElementData
import com.squareup.moshi.JsonClass

/**
 * Data for a [DividerElement].
 */
@JsonClass(generateAdapter = true)
class DividerElementData(
    val size: Int
) : ElementData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DividerElementData

        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is the size itself, so equal sizes always give equal hashes; size 8, for
        // example, hashes to 8.
        return size
    }

    override fun toString(): String {
        return "DividerElementData(size=$size)"
    }
}
