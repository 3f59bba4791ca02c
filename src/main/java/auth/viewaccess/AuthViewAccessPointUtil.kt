/*
 * Runs a view-access-point metadata update inside a coroutine on the main dispatcher, so callers
 * can start it from non-suspending code and keep the returned Job to wait on or cancel.
 */
package auth.viewaccess

import auth4.AuthViewAccessPoint
import authentication.UpdateViewAccessPointMetadata
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AuthViewAccessPointUtil(
    private val dispatchers: DispatcherProvider,
    private val setAuthViewAccessPoint: UpdateViewAccessPointMetadata
) : CoroutineScope {

    private val scope = CoroutineScope(dispatchers.mainDispatcher)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Each call starts its own coroutine in the shared scope, so calls can overlap.
     */
    fun setViewAccessPoint(ap: AuthViewAccessPoint): Job = launch {
        setAuthViewAccessPoint.invoke(ap)
    }
}
