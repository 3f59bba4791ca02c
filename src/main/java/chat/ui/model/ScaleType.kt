/*
 * Rating scale kinds, parsed from strings by name.
 */
package chat.ui.model

enum class ScaleType {
    NUMERIC_SCALE;

    companion object {

        /**
         * Case-sensitive: "NUMERIC_SCALE" returns the constant, "numeric_scale" returns null.
         */
        fun fromName(name: String): ScaleType? {
            for (value in values()) {
                if (NUMERIC_SCALE.name.equals(name, false)) {
                    return value
                }
            }
            return null
        }
    }
}
