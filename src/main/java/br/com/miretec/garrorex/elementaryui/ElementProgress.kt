/*
 * Holds a progress reading made of a numeric value, a required caption and an optional color, with
 * value equality over all three fields. The ClubProgressCardV2ElementData adapter reads and writes
 * it through Moshi's adapter for this type.
 */
package br.com.miretec.garrorex.elementaryui

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ElementProgress(
    @field:Json(name = "value")
    val value: Double,
    @field:Json(name = "caption")
    val caption: String,
    @field:Json(name = "color")
    val color: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ElementProgress

        if (value != other.value) return false
        if (caption != other.caption) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + caption.hashCode()
        // A null color contributes 0, so the hash becomes 31 * (31 * valueHash + captionHash) in
        // that case.
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ElementProgress(value=$value, caption=$caption, color=$color)"
    }
}
