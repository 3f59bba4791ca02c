/*
 * Adds a "Connection Type" entry to EventParams. The value comes from the active network reported
 * by ConnectivityManager. Wi-Fi gives "Wifi", and mobile data is reduced to a generation label
 * from its subtype. Any other case gives null.
 */
package br.com.miretec.core.events

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import br.com.miretec.core.events.model.EventParams

class Network {

    companion object {

        private const val CONNECTION_TYPE = "Connection Type"
        private const val CONNECTION_2G = "2G"
        private const val CONNECTION_3G = "3G"
        private const val CONNECTION_4G = "4G"
        private const val CONNECTION_WI_FI = "Wifi"

        /**
         * Declared inside the companion, so callers must have Network's companion in scope to use
         * it as an extension on EventParams.
         */
        fun EventParams.addConnectionTypeAttribute(connectivityManager: ConnectivityManager) {
            put(CONNECTION_TYPE, getConnectivityType(connectivityManager))
        }

        /**
         * With no active network, activeNetwork and networkType are null, so neither branch
         * matches and the result is null.
         */
        private fun getConnectivityType(connectivityManager: ConnectivityManager): String? {
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            val networkType = activeNetwork?.type
            return if (networkType == ConnectivityManager.TYPE_WIFI) {
                CONNECTION_WI_FI
            } else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                // Reaching this branch means type was read, so activeNetwork is non-null here. The
                // subtype holds the TelephonyManager network type.
                getMobileConnectivityType(activeNetwork.subtype)
            } else {
                null
            }
        }

        /**
         * Maps TelephonyManager constants to labels. For example, NETWORK_TYPE_HSPA returns "3G"
         * and NETWORK_TYPE_LTE returns "4G". Any subtype not listed, including unknown types,
         * returns null.
         */
        private fun getMobileConnectivityType(type: Int): String? {
            return when(type){
                TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_GPRS,
                TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_1xRTT,
                TelephonyManager.NETWORK_TYPE_IDEN -> CONNECTION_2G

                TelephonyManager.NETWORK_TYPE_UMTS,
                TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_HSUPA,
                TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_EVDO_B,
                TelephonyManager.NETWORK_TYPE_HSPAP,
                TelephonyManager.NETWORK_TYPE_EHRPD -> CONNECTION_3G


                TelephonyManager.NETWORK_TYPE_LTE -> CONNECTION_4G
                else -> null
            }
        }
    }
}
