/*
 * Per-feature switch that stores and reports whether that feature is on.
 */
package app.internalstatus

import android.content.Context

interface FeatureToggleService {

    fun disable(context: Context)
    fun enable(context: Context)
    fun isEnabled(context: Context): Boolean
}
