package br.com.miretec.webservice.executor

import java.io.IOException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The [RetryingCall] decorates a [delegated] [Call].
 *
 * If the running request [delegated] fails due to a connection or server error and can be retried, the [RetryingCall]
 * will retry the request.
 *
 * Specify the [maxRetries] by the constructor parameter.
 * Also specify how long each unit of waiting before retrying the request lasts through the [millisecondsBySecond].
 */
internal class RetryingCall<R : Any>(
    private val delegated: Call<R>,
    private val maxRetries: Int,
    private val millisecondsBySecond: Long
) : Call<R> {

    override fun request(): Request = delegated.request()

    override fun isExecuted(): Boolean = delegated.isExecuted

    override fun timeout(): Timeout = delegated.timeout()

    /**
     * The clone starts a fresh retry budget because each enqueue builds a new RetryCallback with a
     * zero count.
     */
    override fun clone(): Call<R> = RetryingCall(delegated.clone(), maxRetries, millisecondsBySecond)

    override fun cancel() = delegated.cancel()

    override fun isCanceled(): Boolean = delegated.isCanceled

    /**
     * Only asynchronous calls are retried; the wrapper passes the delegate's own call along so
     * retries clone it.
     */
    override fun enqueue(callback: Callback<R>) =
        delegated.enqueue(RetryCallback(delegated, callback, maxRetries, millisecondsBySecond))

    /**
     * Synchronous execution goes straight to the delegate with no retry.
     */
    @Throws(IOException::class)
    override fun execute(): Response<R> = delegated.execute()
}
