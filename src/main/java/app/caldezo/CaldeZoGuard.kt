/*
 * Checks, on an activity callback, whether the given drawable resource can be loaded. When it
 * cannot, it logs an invalid-install error and replaces the activity with CaldeZoActivity. The
 * check runs only while the valid install detection feature flag is on; otherwise every install
 * counts as valid.
 */
package app.caldezo

import android.app.Activity
import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import activity.callback.ActivityCallback
import br.com.miretec.caldezo.CaldeZoActivity
import error.logging.ErrorLogDispatcher
import featureflag.FeatureFlagService

internal class CaldeZoGuard(
        private val featureFlagService: FeatureFlagService
) : ActivityCallback {
    private fun isInstallValid(@DrawableRes drawableId: Int, resources: Resources): Boolean {
        return if (featureFlagService.isValidInstallDetectionEnabled()) {
            @Suppress("TooGenericExceptionCaught")
            val validInstall = try {
                // The install is valid only if getDrawable returns non-null for the id; a null
                // result or any Throwable makes it invalid.
                ResourcesCompat.getDrawable(resources, drawableId, null) != null
            } catch (ex: Throwable) {
                // Any failure to load the drawable counts as an invalid install
                false
            }

            if (!validInstall) {
                ErrorLogDispatcher.dispatch(
                        "InvalidAppInstall",
                        "App installation detected as invalid"
                )
            }

            validInstall
        } else {
            // With the flag off, no drawable is loaded and nothing is logged.
            true
        }
    }

    override fun onActivityAction(@DrawableRes resourceId: Int, activity: Activity) {
        val resources = activity.resources
        if (!isInstallValid(resourceId, resources)) {
            activity.apply {
                activity.startActivity(CaldeZoActivity.createIntent(this))
                activity.finish()
            }
        }
    }
}
