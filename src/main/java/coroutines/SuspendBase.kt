/*
 * Supplies the suspension marker through a companion function on a CartInternals subclass.
 */
package coroutines

internal open class SuspendBase : CartInternals() {
    companion object {
        fun getCoroutineSuspended(): Any = SuspendState.COROUTINE_SUSPENDED
    }
}
