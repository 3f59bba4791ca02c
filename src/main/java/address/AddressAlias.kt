/*
 * Labels an address as home, work or neither: fromAlias maps "Casa" to HOME, "Trabalho" to WORK,
 * and null or any other text to NONE.
 */
package address

enum class AddressAlias(val value: String) {
    HOME("Home"),
    WORK("Work"),
    NONE("None");

    companion object {
        fun fromAlias(alias: String?): AddressAlias {
            return when (alias) {
                "Casa" -> HOME
                "Trabalho" -> WORK
                else -> NONE
            }
        }
    }
}
