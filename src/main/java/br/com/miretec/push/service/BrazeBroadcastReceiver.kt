/*
 * Turns Braze push broadcasts into PushNotification records and reports them to a push tracker.
 * onReceive injects dependencies, then builds the record from the intent's extras on an IO
 * coroutine. Received and opened actions run background library initialization before tracking,
 * and opened also passes the intent to the IntentLauncher. For deleted or unknown actions the
 * record is still built, but nothing is tracked.
 */
package br.com.miretec.push.service

import account.actions.TextLoader
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import date.formatDateDefault
import app.date.nowCalendar
import app.intent.IntentLauncher
import app.startup3.LibraryInitializerExecutor
import dagger.android.AndroidInjection
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import push.notification.PushNotification
import push.notification.PushTracker2

class BrazeBroadcastReceiver : BroadcastReceiver() {

    /**
     * The scope is lazy so dispatchers is read only after injection. Its SupervisorJob is never
     * cancelled, so launched work keeps running after onReceive returns.
     */
    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(dispatchers.ioDispatcher + SupervisorJob()) }

    @Inject
    lateinit var pushEvent: PushTracker2

    @Inject
    lateinit var getLocalAccountId: TextLoader

    @Inject
    lateinit var customBrazeNotificationUtils: IntentLauncher

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var libraryInitializerExecutor: LibraryInitializerExecutor

    @Inject
    lateinit var dispatchers: DispatcherProvider

    /**
     * onReceive returns early on a null intent, so the null branch is not reached from there. That
     * branch stamps Date.toString() rather than the formatDateDefault form used in the else
     * branch.
     */
    private suspend fun getPushDetailsFromBraze(intent: Intent?): PushNotification =
        if (intent == null) {
            PushNotification(
                timestamp = nowCalendar().time.toString(),
                provider = UNKNOWN,
                userId = getLocalAccountId()
            )
        } else {
            val cid = intent.getStringExtra("cid")
            val title = intent.getStringExtra("t")
            val message = intent.getStringExtra("a")
            val customContent = intent.getStringExtra("ab_ct")
            val sound = intent.getStringExtra("sd")
            // hasSound depends only on whether the "sd" extra exists, so an empty string still
            // counts as having sound.
            val hasSound = sound != null
            val urlImg = intent.getStringExtra("appboy_image_url")
            val hasImg = urlImg != null
            val actionType = intent.getStringExtra("ab_a*_id")
            // A push counts as silent when the title extra is missing or empty, for example when
            // t="".
            val silent = intent.getStringExtra("t").isNullOrEmpty()
            val sendAt = nowCalendar().time
            val formattedSendAt = sendAt.formatDateDefault()
            val uri = intent.getStringExtra("uri")
            // runCatching turns any failure while reading these two extras into null instead of
            // aborting the record.
            val broadcastType = runCatching { intent.getStringExtra("broadcastType") }.getOrNull()
            val externalId = runCatching { intent.getStringExtra("externalId") }.getOrNull()
            val source: String = intent.resolveSource()
            // The arguments are positional, so their order must match the PushNotification
            // constructor.
            PushNotification(
                cid,
                title,
                message,
                customContent,
                hasSound,
                hasImg,
                actionType,
                silent,
                formattedSendAt,
                uri,
                source,
                broadcastType,
                externalId,
                getLocalAccountId()
            )
        }

    private fun Intent.resolveSource(): String {
        // The comparison ignores case, so "Faster" matches. A missing origin compares as false.
        val isFaster = runCatching { getStringExtra("origin").equals("faster", true) }.getOrDefault(false)
        // toBoolean accepts only "true" in any case, so a value such as "1" gives false.
        val isLegacyApp = getStringExtra("_ab")?.toBoolean() ?: false
        // If both flags are set, FASTER wins over BRAZE.
        return when {
            isFaster -> FASTER
            isLegacyApp -> BRAZE
            else -> UNKNOWN
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection runs before the null check, so it also receives a null context.
        AndroidInjection.inject(this@BrazeBroadcastReceiver, context)
        if (context == null || intent == null) return

        coroutineScope.launch {
            // The record is built before the action is checked, which means every action reads the
            // extras and the local account id.
            val pushNotification = getPushDetailsFromBraze(intent)

            when (intent.action) {
                "com.braze.push.intent.NOTIFICATION_RECEIVED" -> {
                    initializeLibraries()
                    pushEvent.trackReceived(pushNotification)
                }
                "com.braze.push.intent.NOTIFICATION_OPENED" -> {
                    initializeLibraries()
                    pushEvent.trackOpened(pushNotification)
                    // The intent is launched only after the open has been tracked.
                    customBrazeNotificationUtils.launch(context, intent)
                }
                "com.braze.push.intent.NOTIFICATION_DELETED" -> { /** Do nothing */ }
                else -> { /** Do nothing */ }
            }
        }
    }

    private suspend fun initializeLibraries() {
        libraryInitializerExecutor.executeForBackgroundService(application)
    }

    companion object {
        private const val UNKNOWN = "unknown"
        private const val FASTER = "faster"
        private const val BRAZE = "braze"
    }
}
