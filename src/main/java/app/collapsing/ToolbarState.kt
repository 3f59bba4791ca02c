/*
 * Lists four toolbar states: collapsed, collapsing, expanded and initial.
 */
package app.collapsing

enum class ToolbarState {
    COLLAPSED,
    COLLAPSING,
    EXPANDED,
    INITIAL
}
