/*
 * One selectable option; valueLegacy is optional and null unless given.
 */
package app.survey2

data class OptionModel (
    val id: String,
    val value: String,
    val valueLegacy : String? = null
)
