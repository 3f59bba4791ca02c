/*
 * Picks the package of an installed app that can serve custom tabs. It queries apps that open a
 * web VIEW intent, keeps those whose package also resolves a service for the custom tabs
 * connection action, and chooses among them. A single candidate wins outright. With several
 * candidates, fixed package names are tried in stable, beta, dev, local order. The choice is
 * stored in packageNameToUse and also returned.
 */
package br.com.miretec.toolkit.customtabs

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build

class CustomTabsHelper {

    companion object {
        private const val ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService"
        /**
         * Preference order when more than one candidate is found, checked top to bottom.
         */
        private const val STABLE_PACKAGE = "com.android.chrome"
        private const val BETA_PACKAGE = "com.chrome.beta"
        private const val DEV_PACKAGE = "com.chrome.dev"
        private const val LOCAL_PACKAGE = "com.google.android.apps.chrome"
    }

    /**
     * Result of the last call to getPackageNameToUse. It is set to null when no app qualifies, and
     * left unchanged when several qualify but none matches the preferred names.
     */
    var packageNameToUse: String? = null

    fun getPackageNameToUse(context: Context): String? {

        val pm = context.packageManager

        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://masterpass.com/switchui/index.html"))

        // Get all apps that can handle VIEW intents.
        val resolvedActivityList: List<ResolveInfo>
        // MATCH_ALL, available from API 23, also lists apps that are not marked as default
        // handlers; older versions see only default ones.
        if (Build.VERSION.SDK_INT >= 23)
            resolvedActivityList = pm.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL)
        else
            resolvedActivityList = pm.queryIntentActivities(activityIntent, PackageManager.MATCH_DEFAULT_ONLY)

        val packagesSupportingCustomTabs = ArrayList<String>()
        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            serviceIntent.action = ACTION_CUSTOM_TABS_CONNECTION
            serviceIntent.setPackage(info.activityInfo.packageName)
            // A null result means the package has no service for the custom tabs action, so it is
            // skipped.
            if (pm.resolveService(serviceIntent, 0) != null)
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
        }

        // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
        // and service calls.
        if (packagesSupportingCustomTabs.isEmpty()) {
            packageNameToUse = null
        } else if (packagesSupportingCustomTabs.size == 1) {
            packageNameToUse = packagesSupportingCustomTabs[0]
        } else if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE)) {
            packageNameToUse = STABLE_PACKAGE
        } else if (packagesSupportingCustomTabs.contains(BETA_PACKAGE)) {
            packageNameToUse = BETA_PACKAGE
        } else if (packagesSupportingCustomTabs.contains(DEV_PACKAGE)) {
            packageNameToUse = DEV_PACKAGE
        } else if (packagesSupportingCustomTabs.contains(LOCAL_PACKAGE)) {
            packageNameToUse = LOCAL_PACKAGE
        }
        return packageNameToUse
    }
}
