/*
 * Tracks whether any Wi-Fi or cellular network with internet capability is available and publishes
 * the answer in a StateFlow of nullable Boolean, which stays null until the first start. The
 * constructor registers the observer with the owner's lifecycle. On each start it first emits the
 * result of ConnectivityHelper's isConnected check, then registers a network callback. That
 * callback keeps a set of live networks and emits whether the set is non-empty after every
 * onAvailable or onLost.
 */
package br.com.miretec.chat.presentation.utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import chat.ui.helpers.ConnectivityHelper
import kotlinx.coroutines.flow.MutableStateFlow

class NetworkStateObserver(
    private val connectivityManager: ConnectivityManager,
    lifecycleOwner: LifecycleOwner
) : DefaultLifecycleObserver {

    /**
     * Availability comes from this set's emptiness, so losing Wi-Fi while cellular is still in the
     * set emits true, and a repeated onAvailable for the same network is counted once.
     */
    private val networks = hashSetOf<Network>()
    /**
     * Null means no reading has been taken yet, because no start has happened.
     */
    private val networkState = MutableStateFlow<Boolean?>(null)

    /**
     * A network matches if it has the internet capability and uses either transport, since
     * transport types in a request are OR-ed.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            networks.add(network)
            emitState(hasNetwork = networks.isNotEmpty())
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            networks.remove(network)
            emitState(hasNetwork = networks.isNotEmpty())
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Emitting before registering gives collectors a current value without waiting for the
        // first callback.
        emitState(with(ConnectivityHelper) { connectivityManager.isConnected() })
        registerCallback()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Unregistering on stop keeps the manager from holding this callback while the owner is
        // invisible; the set is cleared here and refilled by the callback on the next start.
        unregisterCallback()
        networks.clear()
    }

    private fun emitState(hasNetwork: Boolean) {
        networkState.value = hasNetwork
    }

    private fun registerCallback() {
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    private fun unregisterCallback() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Returns the mutable flow itself, not a read-only view, so holders can also assign its value.
     */
    fun getNetworkState(): MutableStateFlow<Boolean?> = networkState
}
