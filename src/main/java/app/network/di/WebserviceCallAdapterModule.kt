/*
 * Provides the Retrofit CallAdapter.Factory: a RetryingCallAdapterFactory with maxRetries 0,
 * backoffInterval 1000L and the injected NetworkReauthFlags.
 */
package app.network.di

import app.webservice.config.NetworkReauthFlags
import br.com.miretec.webservice.executor.RetryingCallAdapterFactory
import retrofit2.CallAdapter

object WebserviceCallAdapterModule {
    fun createCallAdapterFactory(
        webserviceEnvVarService: NetworkReauthFlags
    ): CallAdapter.Factory = RetryingCallAdapterFactory(
        maxRetries = 0,
        backoffInterval = 1000L,
        networkRequestOptions = webserviceEnvVarService
    )
}
