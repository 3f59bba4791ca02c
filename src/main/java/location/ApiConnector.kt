/*
 * Holds a single GoogleApiClient built from a set of registered APIs and reports each connection
 * outcome to a Consumer<Boolean>. The client is built once and then reused, so APIs should be
 * registered before connect is called. Adding a new API drops a connected client, so the next
 * connect builds a fresh client with the full set.
 */
package location

import android.content.Context
import android.os.Bundle
import androidx.core.util.Consumer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import error.logging.ErrorLogDispatcher

class ApiConnector {

    /**
     * LinkedHashSet keeps the APIs in insertion order and ignores duplicates.
     */
    private val apiSet = LinkedHashSet<Api<Api.ApiOptions.NoOptions>>()

    private var googleApiClient: GoogleApiClient? = null
    private var connectionFailed: Boolean = false
    private var connectionResult: ConnectionResult? = null

    /**
     * A duplicate API changes nothing. A new API disconnects and clears a connected client, but a
     * client that exists and is not connected is kept as it was built.
     */
    fun addApi(api: Api<Api.ApiOptions.NoOptions>): Unit =
        if (!this.apiSet.add(api)) {
            Unit
        } else {
            googleApiClient?.let {
                if (it.isConnected) {
                    it.disconnect()
                    googleApiClient = null
                }
            }
            Unit
        }

    /**
     * A connected client reports true at once. A client that is not connected is told to connect
     * and answers through the callbacks registered when it was built. With no client at all, a new
     * one is built with every registered API.
     */
    fun connect(consumer: Consumer<Boolean>, context: Context) {

        googleApiClient?.also {
            if (it.isConnected) {
                consumer.accept(true)
            } else {
                it.connect()
            }
        } ?: run {
            val builder = GoogleApiClient.Builder(context)
                .addConnectionCallbacks(createConnectionCallbacks(consumer))
                .addOnConnectionFailedListener(createConnectionFailedListener(consumer))

            apiSet.forEach { builder.addApi(it) }

            googleApiClient = builder.build()

            googleApiClient?.connect()
        }
    }

    /**
     * Logs only results that have no resolution, and then reports false.
     */
    private fun createConnectionFailedListener(consumer: Consumer<Boolean>): GoogleApiClient.OnConnectionFailedListener =
        GoogleApiClient.OnConnectionFailedListener { connectionResult ->
            if (!connectionFailed) {
                connectionFailed = false
                this.connectionResult = connectionResult

                connectionResult.apply {
                    if (!hasResolution()) {
                        ErrorLogDispatcher.instance.dispatch(
                            ApiConnector::class.java.name,
                            "failed to connect to GoogleApiClient with result",
                            mapOf("errorMessage" to errorMessage.toString(), "errorCode" to errorCode.toString())
                        )
                    }
                }

                consumer.accept(false)
            }
        }

    private fun createConnectionCallbacks(consumer: Consumer<Boolean>): GoogleApiClient.ConnectionCallbacks =
        object : GoogleApiClient.ConnectionCallbacks {
            override fun onConnected(bundle: Bundle?) {
                consumer.accept(true)
            }

            override fun onConnectionSuspended(i: Int) {
                // Not to be handled.
            }
        }
}
