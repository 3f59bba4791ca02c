/*
 * Implements HomeNavigator by starting HomeActivity from the supplied context.
 */
package app.home2

import android.content.Context
import android.content.Intent
import br.com.miretec.activity.HomeActivity
import navigation.HomeNavigator

class HomeActivityLauncher(
    private val context: Context,
) : HomeNavigator {
    override fun launchHome() {
        val intent = HomeActivity.Companion.createIntent(context, true)
        // Assigning the flags replaces any that createIntent set; NEW_TASK lets startActivity work
        // when the context is not an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        context.startActivity(intent)
    }
}
