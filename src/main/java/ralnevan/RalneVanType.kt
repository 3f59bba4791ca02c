/*
 * Two RalneVan operation kinds, each holding a private integer code.
 */
package ralnevan

enum class RalneVanType(private val code: Int) {
    AddRalneVan(0),
    RevalidateRalneVan(1),
}
