/*
 * Handles Braze push broadcasts by action. A received push is only logged, with a separate log
 * line for uninstall-tracking pushes. An opened notification copies its campaign extras into the
 * "CAMPAIGN" shared preferences through AppCampaignStorage, may add a fallback deep link, and then
 * hands the intent to Braze for routing.
 */
package br.com.miretec.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import br.com.miretec.checkout.data.AppCampaignStorage
import com.braze.push.BrazeNotificationUtils as AppboyNotificationUtils

class BrazePushReceiver : BroadcastReceiver() {
    private val tag = "BrazePushReceiver"

    override fun onReceive(context: Context?, intent: Intent?) {
        // Both action names are built from the package name on each broadcast. With a null
        // context, the nullable concatenation yields "null.intent..." and no intent will match it.
        val receivedIntentAction = context?.packageName + ".intent.APPBOY_PUSH_RECEIVED"
        val opensAppActionIntentName = context?.packageName + ".intent.APPBOY_NOTIFICATION_OPENED"
        val action = intent?.action
        // Mode 0 is private preferences. Without a context the storage is null, so every save
        // below is skipped.
        val campaignStorage = context?.getSharedPreferences("CAMPAIGN", 0)?.let { AppCampaignStorage(it) }
        Log.d(tag, String.format("Received intent with action %s", action))
        when (action) {
            receivedIntentAction -> {
                Log.d(tag, "Received push notification.")
                if (AppboyNotificationUtils.isUninstallTrackingPush(intent?.getExtras())) {
                    Log.d(tag, "Got uninstall tracking push")
                }
            }
            opensAppActionIntentName -> {
                val extra = intent?.getBundleExtra("extra")
                val url = intent?.getStringExtra("uri")

                val campaignKey = extra?.getString("campaign_key")

                val data = extra?.getString("Braze_Campaign_ID")
                // The check is for null only, not blank, so an empty campaign_key is still stored.
                // Each stored key resets the already-showed flag to false.
                if (campaignKey != null) {
                    campaignStorage?.saveVoucherCode(campaignKey)
                    campaignStorage?.setAlreadyShowed(false)
                }
                if (data != null) {
                    campaignStorage?.saveCampaignId(data)
                    // The campaign ID is saved together with the current epoch milliseconds.
                    campaignStorage?.saveSavedTime(System.currentTimeMillis())
                }

                // Campaign pushes without a deep link fall back to the default push route
                if (!campaignKey.isNullOrBlank() || !data.isNullOrBlank()) {
                    // The default uri is added only when the intent has none (null or blank) and
                    // at least one campaign value is non-blank.
                    if (url.isNullOrBlank()) {
                        intent?.putExtra("uri", "sdmx://default-push")
                    }
                }

                // Routing runs after the intent is changed, so Braze sees the fallback uri.
                AppboyNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
            }
            else -> Log.d(tag, String.format("Ignoring intent with unsupported action %s", action))
        }
    }
}
