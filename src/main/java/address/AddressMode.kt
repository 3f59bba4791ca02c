/*
 * Three address editing modes, each with a readable label in value.
 */
package address

enum class AddressMode(val value: String) {
    ADD("Add"),
    ADD_FALLBACK("Add Fallback"),
    EDIT("Edit")
}
