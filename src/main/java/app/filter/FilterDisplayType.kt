/*
 * Lists the ways a filter can be shown; fromName returns the constant whose name matches exactly
 * and case-sensitively, or null for null or unknown names.
 */
package app.filter

enum class FilterDisplayType {
    SLIDER,
    CHECKBOX,
    WORD_CLOUD,
    GRID,
    WORD_CLOUD_SINGLE,
    RADIO;

    companion object {
        fun fromName(name: String?): FilterDisplayType? {
            for (type in values()) {
                if (type.name == name) {
                    return type
                }
            }
            return null
        }
    }
}
