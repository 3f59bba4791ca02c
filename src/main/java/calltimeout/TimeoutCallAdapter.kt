package calltimeout

import calltimeout.TimeoutHeaderInterceptor.Companion.CALL_TIMEOUT
import retrofit2.Call
import retrofit2.CallAdapter

internal class TimeoutCallAdapter<R : Any, T>(
    private val delegate: CallAdapter<R, T>
) : CallAdapter<R, T> by delegate {
    // A numeric CALL_TIMEOUT header wraps the call with a timeout clamped to the default range.
    override fun adapt(call: Call<R>): T {
        val customTimeout = call.request().header(CALL_TIMEOUT)
        val timeExceptionHandler = customTimeout?.toLongOrNull()?.let { timeout ->
            val scopedTimeout = timeout.coerceIn(defaultTimeouts)
            TimeoutCall(call, scopedTimeout)
        } ?: call

        return delegate.adapt(timeExceptionHandler)
    }
}
