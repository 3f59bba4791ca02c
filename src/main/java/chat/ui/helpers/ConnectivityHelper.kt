package chat.ui.helpers

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import app.common.orFalse

object ConnectivityHelper {
    /**
     * Verifica se o dispositivo está conectado à internet
     */
    fun ConnectivityManager.isConnected(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and above a network counts only with both the internet capability and
            // validation.
            val activeNetwork = activeNetwork
            activeNetwork != null &&
                    hasInternetCapability(activeNetwork) &&
                    hasValidatedCapability(activeNetwork)
        } else {
            // Below M a missing network info counts as disconnected.
            activeNetworkInfo?.isConnected.orFalse()
        }

    /**
     * Exibe o dialog de conectividade do Android
     */
    fun Fragment.showConnectivityDialog(
        connectivityRequestCode: Int,
        onDialogNotAvailable: () -> Unit
    ) {
        // The connectivity settings panel exists only from Q; older versions call
        // onDialogNotAvailable so the caller can react instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val panelIntent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
            // Nothing is launched when the fragment is detached from its activity.
            activity?.startActivityForResult(panelIntent, connectivityRequestCode)
        } else {
            onDialogNotAvailable()
        }
    }

    /**
     * Verifica se a rede tem capacidade de internet
     */
    private fun ConnectivityManager.hasInternetCapability(network: Network): Boolean =
        getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /**
     * Verifica se a rede foi validada; sem informações de capacidade, considera validada
     */
    private fun ConnectivityManager.hasValidatedCapability(network: Network): Boolean =
        getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: true
}
