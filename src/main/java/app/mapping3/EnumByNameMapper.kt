/*
 * Maps a string to the DayOfWeek constant with exactly that name, case-sensitively, giving null
 * for null or unknown input.
 */
package app.mapping3

import app.weekday.DayOfWeek

class EnumByNameMapper : StringToEnumMapper {

    override fun mapFrom(from: String?) = DayOfWeek.values().find { it.name == from }
}
