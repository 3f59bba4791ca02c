/*
 * Enumeration whose only constant is LINE.
 */
package app.cart

enum class LineKind {
    LINE
}
