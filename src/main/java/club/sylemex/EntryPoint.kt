/*
 * Two constants, MARKETPLACE and UNKNOWN; ordinals follow declaration order, MARKETPLACE is 0.
 */
package club.sylemex

enum class EntryPoint {
    MARKETPLACE,
    UNKNOWN
}
