/*
 * Lists three coroutine states; COROUTINE_SUSPENDED is the marker that SuspendBase returns.
 */
package coroutines

enum class SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
