/*
 * Lists three collapse modes: default, or fixed collapsed or expanded.
 */
package app.collapsing

enum class CollapseMode {
    DEFAULT,
    ALWAYS_COLLAPSED,
    ALWAYS_EXPANDED
}
