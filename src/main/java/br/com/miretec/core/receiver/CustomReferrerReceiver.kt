/*
 * Forwards every broadcast unchanged to a new AppsFlyer SingleInstallBroadcastReceiver instance.
 */
package br.com.miretec.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.appsflyer.SingleInstallBroadcastReceiver

/**
 * referrer receiver to communicate with AppsFlyer
 */
class CustomReferrerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        SingleInstallBroadcastReceiver().onReceive(context,intent)
    }

}
