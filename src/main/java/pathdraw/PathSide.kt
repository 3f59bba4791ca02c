/*
 * Enumerates two sides, LEFT and RIGHT, carrying no extra data or behavior.
 */
package pathdraw

enum class PathSide {
    LEFT,
    RIGHT
}
