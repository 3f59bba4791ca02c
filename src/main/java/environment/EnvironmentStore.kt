/*
 * Backs SessionStore with environment variables. The current session is read from and saved to
 * local preferences as a string map, listeners sit in a concurrent sorted set, and
 * loadSessionDetails pulls variables from the server service. The server service, listener set and
 * preferences default to instances built from the context, HTTP gateway and credentials, but
 * callers can pass their own.
 */
package environment

import android.content.Context
import app.http2.HttpGateway
import app.payload.PayloadHolder
import env.prefs.EnvVarPreferences
import envvariables.EnvironmentVariablesResult
import envvariables.FasterServerEnvVariablesService
import faster.sdk.AlviVia
import java.util.concurrent.ConcurrentSkipListSet
import session.store.SessionStore

class EnvironmentStore(
    private val context: Context,
    private val httpClient: HttpGateway,
    private val fasterCredentials: AlviVia,
    private val server: FasterServerEnvVariablesService = FasterServerEnvVariablesService(
        context,
        httpClient,
        fasterCredentials
    ),
    private val observableMaps: ConcurrentSkipListSet<EnvObserver> = ConcurrentSkipListSet(),
    private val local: EnvVarPreferences = EnvVarPreferences(context)
) : SessionStore {

    override fun getCurrentSession(): PayloadHolder = PayloadHolder(local.getAll() as Map<String, String>)

    override fun setCurrentSession(payloadHolder: PayloadHolder) {
        local.saveAll(payloadHolder.data)
    }

    /**
     * This returns the live set rather than a copy, so adds and removes by callers change the
     * store's own listeners.
     */
    override fun getListeners(): ConcurrentSkipListSet<EnvObserver> {
        return observableMaps
    }

    override suspend fun loadSessionDetails(): EnvironmentVariablesResult {
        val remoteEnvVar = server.fetchEnvironmentVariables()
        // Fetch once more when the first response came back without content.
        return if (remoteEnvVar.content == null) {
            server.fetchEnvironmentVariables()
        } else {
            remoteEnvVar
        }
    }
}
