/*
 * Kinds of user message; each selects its own snackbar style.
 */
package errormessage

enum class ErrorType {
    SUCCESS,
    ERROR,
    WARNING,
    COMMUNICATION
}
