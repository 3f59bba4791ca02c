/*
 * Supported regions, each with an area code size and a phone length.
 */
package app.phone2

enum class Region(
    val areaCodeSize: Int,
    val phoneLength: Int
) {
    BRAZIL(2, 11), COLOMBIA(3, 10)
}
