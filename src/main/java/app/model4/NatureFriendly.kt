/*
 * Enumerates nature-friendly levels: mandatory, optional, or NONE as a separate value.
 */
package app.model4

enum class NatureFriendly {
    NATURE_FRIENDLY_MANDATORY,
    NATURE_FRIENDLY_OPTIONAL,
    NONE
}
