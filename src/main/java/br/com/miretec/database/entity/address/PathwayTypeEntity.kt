/*
 * Pairs a display name with a value, and toString shows the name passed through humanize.
 */
package br.com.miretec.database.entity.address

import java.io.Serializable
import text.humanize

data class PathwayTypeEntity(
    var name: String,
    var value: String
) : Serializable {
    override fun toString(): String {
        return name.humanize()
    }
}
