/*
 * Reports whether touch exploration is on by asking the application context each time it is
 * invoked.
 */
package app.startup2

import accessibility.isTouchExplorationEnabled
import android.content.Context

class AppStateCheck(private val applicationContext: Context) : IsTouchExplorationEnabled {
    override fun invoke(): Boolean = applicationContext.isTouchExplorationEnabled()
}
