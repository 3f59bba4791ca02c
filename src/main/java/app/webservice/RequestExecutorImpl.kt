/*
 * Concrete executor that adds nothing to RetrofitRequestExecutorBase beyond its constructor.
 */
package app.webservice

import br.com.miretec.webservice.executor.RequestExecutor
import retrofit2.Retrofit

class RequestExecutorImpl(requestExecutor: RequestExecutor, retrofit: Retrofit) : RetrofitRequestExecutorBase(requestExecutor, retrofit)
