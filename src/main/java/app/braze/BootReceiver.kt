/*
 * Receives broadcasts and acts only on the boot-completed action, calling o1_2.a and then
 * px2.a_2.getInstance with the context. Every other action is logged as a warning and ignored.
 * onReceive delegates to handleIncomingIntent and discards its Boolean result.
 */
package app.braze

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import events.app.o1_2
import by2.d_2
import by2.d_2.e

/**
 * Initializes the SDK when the boot-completed broadcast is received.
 */
open class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        handleIncomingIntent(context, intent)
    }

    /**
     * Handles the incoming intent; returns true if it was the boot-completed broadcast.
     */
    fun handleIncomingIntent(context: Context, intent: Intent): Boolean {
        e(d_2.a_2.I) { "Received broadcast message. Message: $intent" }
        return when {
            // A null action never equals the constant, so intents without an action fall to the
            // else branch.
            BOOT_COMPLETE_ACTION == intent.action -> {
                e(d_2.a_2.I) { "Boot complete intent received. Initializing." }
                o1_2.a(context)
                px2.a_2.getInstance(context)
                true
            }
            else -> {
                e(d_2.a_2.W) { "Unknown intent $intent received. Doing nothing." }
                false
            }
        }
    }

    companion object {
        private const val BOOT_COMPLETE_ACTION = Intent.ACTION_BOOT_COMPLETED
    }
}
