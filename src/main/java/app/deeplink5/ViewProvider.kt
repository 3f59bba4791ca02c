/*
 * Exposes the View that navigation code can obtain from its implementer.
 */
package app.deeplink5

import android.view.View

interface ViewProvider {
    fun getNavigationView(): View
}
