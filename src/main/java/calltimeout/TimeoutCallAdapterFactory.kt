/*
 * For each service method, wraps the call adapter Retrofit would choose after this factory in a
 * TimeoutCallAdapter, so a numeric CALL_TIMEOUT header takes effect.
 */
package calltimeout

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class TimeoutCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *> {
        val adapter = retrofit.nextCallAdapter(
            this,
            returnType,
            annotations
        ) as CallAdapter<Any, Any>

        return TimeoutCallAdapter(adapter)
    }
}
