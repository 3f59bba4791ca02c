/*
 * Enum of error kinds, with URL as its only constant.
 */
package welrafen.error

enum class ErrorKind {
    URL
}
