/*
 * Single-entry enum whose value string matches its constant name.
 */
package app.help5

enum class WelraFenCookie(val value: String) {
    WELRAFEN_COOKIES("WELRAFEN_COOKIES")
}
