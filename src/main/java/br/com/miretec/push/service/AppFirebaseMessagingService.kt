/*
 * Receives Firebase push messages and token refreshes, runs the background-service library
 * initialization, and then hands the data to Braze. Incoming messages are handled on the calling
 * thread through runBlocking. Token refreshes are split: analytics tracking runs on an IO
 * coroutine whose supervisor job onDestroy cancels, while Braze registration runs right away. Each
 * entry point injects the service before it touches any injected field.
 */
package br.com.miretec.push.service

import android.app.Application
import analytics11.AnalyticsTracker
import app.startup3.LibraryInitializerExecutor
import com.appboy.Appboy
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AppFirebaseMessagingService : FirebaseMessagingService() {

    private val job = SupervisorJob()
    /**
     * Lazy because dispatchers is only injected inside onMessageReceived or onNewToken, so the
     * scope can be built only after AndroidInjection.inject has run.
     */
    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(dispatchers.ioDispatcher + job) }

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var app: Application

    @Inject
    lateinit var libraryInitializerExecutor: LibraryInitializerExecutor

    @Inject
    lateinit var dispatchers: DispatcherProvider

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the supervisor job stops any still-running token handling once the
        // service is torn down.
        job.cancel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Uninstall-tracking messages are ignored.
        if (remoteMessage.data.containsKey("af-uinstall-tracking")) {
            return
        }

        // Injection comes after the uninstall check, so ignored messages never trigger injection
        // or initialization.
        AndroidInjection.inject(this@AppFirebaseMessagingService)

        // runBlocking keeps the method from returning until initialization and Braze handling have
        // both finished, so a message is fully processed before the callback ends.
        runBlocking {
            initializeLibraries()
            BrazeFirebaseMessagingService.handleBrazeRemoteMessage(
                this@AppFirebaseMessagingService,
                remoteMessage
            )
        }
    }

    override fun onNewToken(token: String) {
        AndroidInjection.inject(this@AppFirebaseMessagingService)

        // Tracking the token runs in the background, so the Braze registration below does not wait
        // for initialization or setUserId.
        coroutineScope.launch {
            initializeLibraries()
            analytics.setUserId(token)
        }

        Appboy.getInstance(applicationContext).registerAppboyPushMessages(token)
    }

    private suspend fun initializeLibraries() {
        libraryInitializerExecutor.executeForBackgroundService(app)
    }
}
