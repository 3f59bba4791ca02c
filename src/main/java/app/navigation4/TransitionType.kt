/*
 * Animation kinds for opening a fragment; SLIDE is the navigator default.
 */
package app.navigation4

enum class TransitionType {
    SLIDE,
    FADE,
    NONE
}
