/*
 * Wires one session store, backed by an HTTP gateway, into a fetch use case and an observer
 * holder. It then offers an asynchronous fetch and a read of the fetched key-value pairs.
 * getEnvironmentVariables returns whatever data the use case holds now, so read it after the
 * Deferred from fetchAsync completes.
 */
package faster.environment

import android.content.Context
import app.envvariables.domain.EnvVariablesRepositoryHolder
import app.envvariables.domain.FetchEnvVariablesUseCase
import app.http2.OkHttpGateway
import environment.variables.JsonParser2
import envvariables.EnvVariablesHttpCacheConfig
import environment.EnvironmentStore
import faster.sdk.AlviVia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import session.store.SessionStore

class FasterEnvironmentVariablesController(
    private val context: Context,
    private val repository: SessionStore = EnvironmentStore(
        context,
        OkHttpGateway.create(
            context,
            EnvVariablesHttpCacheConfig.createClientConfig(context),
            AlviVia.fromManifest(context), JsonParser2().getMoshi()
        ),
        AlviVia.fromManifest(context)),
    private val fetchUseCase: FetchEnvVariablesUseCase = FetchEnvVariablesUseCase(
        repository),
    private val observersUseCase: EnvVariablesRepositoryHolder = EnvVariablesRepositoryHolder(
        repository
    )
){
    fun fetchAsync(): Deferred<Boolean> {
        // Each call builds a new scope on the IO dispatcher, so the fetch runs off the caller's
        // thread and its Boolean comes back through the Deferred.
        return CoroutineScope(Dispatchers.IO).async { fetchUseCase.execute() }
    }

    fun getEnvironmentVariables(): Map<String, String> {
        return fetchUseCase.envVariables.data
    }

}
