/*
 * Wraps a Retrofit call so timeout() returns the delegate's Timeout set to timeoutMillis, and
 * clones keep that limit; every other Call method forwards to the delegate.
 */
package calltimeout

import java.util.concurrent.TimeUnit
import okio.Timeout
import retrofit2.Call

internal class TimeoutCall<T : Any>(
    private val delegate: Call<T>,
    private val timeoutMillis: Long
) : Call<T> by delegate {
    private val scopedTimeout = delegate
        .timeout()
        .timeout(timeoutMillis, TimeUnit.MILLISECONDS)

    override fun timeout(): Timeout {
        return scopedTimeout
    }

    override fun clone(): Call<T> {
        return delegate.clone().let {
            TimeoutCall(it, timeoutMillis)
        }
    }
}
