package br.com.miretec.webservice.authentication

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Call Adapter Factory used to find the annotation [Authenticated].
 * If found, the call is added to the [AuthenticatedRequests] to check it later.
 */
class AuthenticatedCallAdapterFactory: CallAdapter.Factory() {

    /**
     * Always wraps the next adapter in the chain, so the return type is handled by the delegate.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *> {
        val delegate: CallAdapter<Any, Any> = retrofit.nextCallAdapter(this, returnType, annotations)
                as CallAdapter<Any, Any>
        return AuthenticatedCallAdapter(annotations, delegate)
    }

    class AuthenticatedCallAdapter(private val annotations: Array<Annotation>, private val delegate: CallAdapter<Any, Any>)
        : CallAdapter<Any, Any> {

        override fun responseType(): Type = delegate.responseType()

        /**
         * The path is recorded whenever a call is adapted, before the request is ever executed.
         */
        override fun adapt(call: Call<Any>): Any {
            // Only presence matters; the annotation carries no values.
            annotations.firstOrNull{ it is Authenticated }?.let {
                AuthenticatedRequests.add(call.request())
            }
            return delegate.adapt(call)
        }
    }

}
