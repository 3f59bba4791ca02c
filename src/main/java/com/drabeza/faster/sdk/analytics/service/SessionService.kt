/*
 * Manages the single current analytics session held in SessionStore, through creating, expiring,
 * resetting and closing it, and mirrors these steps to the server as queued create, update and
 * close requests. Expiry compares the time since the last checkpoint with
 * configuration.sessionInactivity, and refresh uses the lifecycle state to choose between reset,
 * checkpoint and close. Update and close requests are sent only for sessions marked
 * remotelyPersisted, which push sets after queuing the create request. Every change is also
 * broadcast on one of three conflated channels. A ReentrantLock guards store access, and because
 * it is reentrant, nested calls such as reset to close to create can each take it again.
 */
package com.drabeza.faster.sdk.analytics.service

import com.drabeza.faster.sdk.analytics.model.Device
import com.drabeza.faster.sdk.analytics.model.Session
import com.drabeza.faster.sdk.analytics.model.requests.CloseSessionRequestBody
import com.drabeza.faster.sdk.analytics.model.requests.CreateSessionRequestBody
import com.drabeza.faster.sdk.analytics.model.requests.Request
import com.drabeza.faster.sdk.analytics.model.requests.RequestPriority
import com.drabeza.faster.sdk.analytics.model.requests.UpdateSessionRequestBody
import com.drabeza.faster.sdk.analytics.persistence.SessionStore
import com.drabeza.faster.sdk.configuration.SessionConfiguration
import com.drabeza.faster.sdk.extensions.subscribe
import com.drabeza.faster.sdk.extensions.systemCurrentDate
import com.drabeza.faster.sdk.extensions.systemCurrentTime
import com.drabeza.faster.sdk.services.http.FasterServerAPI
import com.drabeza.faster.sdk.services.lifecycle.LifecycleService
import com.drabeza.faster.sdk.services.lifecycle.LifecycleState
import com.drabeza.faster.sdk.services.ntp.NtpService
import com.drabeza.faster.sdk.services.queue.PersistentRequestQueue
import com.drabeza.faster.sdk.util.Log
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import java.io.Closeable
import java.util.Date
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class SessionService(private val lifecycleService: LifecycleService,
                     private val sessionStore: SessionStore,
                     private val ntpService: NtpService,
                     private val queue: PersistentRequestQueue,
                     private val configuration: SessionConfiguration) {

    /**
     * Conflated channels keep only the latest value per subscriber, so a slow subscriber may miss
     * intermediate sessions, and trySend never suspends the caller.
     */
    private val onCreateChannel = BroadcastChannel<Session>(capacity = Channel.CONFLATED)
    private val onUpdateChannel = BroadcastChannel<Session>(capacity = Channel.CONFLATED)
    private val onCloseChannel = BroadcastChannel<Session>(capacity = Channel.CONFLATED)

    private val lock = ReentrantLock()

    /**
     * The new session replaces the stored one without closing it; reset is the path that closes
     * first. checkpoint starts the inactivity clock so the new session is not expired at once.
     */
    fun create(remotelyPersisted: Boolean = false): Session {
        val newSession = newSession().copy(remotelyPersisted = remotelyPersisted)
        lock.withLock {
            sessionStore.session = newSession
        }
        checkpoint()
        onCreateChannel.trySend(newSession)
        return newSession
    }

    /**
     * An expired session is replaced through reset() before block runs. If block returns null, the
     * session given to block, after any reset, is returned.
     */
    fun get(block: ((Session) -> Session?)? = null): Session? =
            lock.withLock {
                // With no checkpoint stored, isExpired is true, so the first get creates a session
                // through reset. The session returned by block is not stored here; callers must
                // pass it to update.
                val storedSession = sessionStore.session
                (if (!isExpired()) storedSession else reset())?.let { session ->
                    block?.invoke(session) ?: session
                }
            }

    fun update(session: Session) {
        lock.withLock {
            // A session equal to the stored one is ignored, so there are no new timestamps and no
            // request. The remotelyPersisted flag is read from the stored session before it is
            // overwritten.
            if (session != sessionStore.session) {
                val updatedSession = session.copy(updatedAt = systemCurrentDate(),
                        ntpUpdatedAt = ntpService.now())
                val previousSessionWasRemotelyPersisted =
                        sessionStore.session?.remotelyPersisted ?: false
                sessionStore.session = updatedSession
                onUpdateChannel.trySend(updatedSession)
                if (previousSessionWasRemotelyPersisted) {
                    send(buildUpdateSessionRequest(updatedSession))
                }
            }
        }
    }

    fun refresh(): Boolean {
        // State is read before the lock is taken. Cases are checked in order: in the foreground,
        // an expired session or one created in the background is reset; an unexpired one is
        // checkpointed; in the background, an expired and unclosed session is closed; in any other
        // case nothing happens.
        val state = lifecycleService.state
        lock.withLock {
            sessionStore.session?.let { session ->
                val expired = isExpired()
                when {
                    state == LifecycleState.FOREGROUND && (expired || session.createdInBackground) -> {
                        when {
                            session.createdInBackground -> Log.info("Resetting session because it was created in background")
                            expired -> Log.info("Resetting session because it expired")
                        }
                        reset()
                    }
                    !expired && state == LifecycleState.FOREGROUND -> checkpoint()
                    expired && state == LifecycleState.BACKGROUND && !session.closed -> close(session)
                }
            }
        }
        // The result is false on every path.
        return false
    }

    fun reset(): Session? {
        lock.withLock {
            // close may store a closed copy, but create replaces it right away.
            sessionStore.session?.let { close(it) }
            return create()
        }
    }

    fun push(device: Device): Session {
        lock.withLock {
            // The stored session is used without checking expiry. The create request is sent only
            // once per session.
            val session: Session = sessionStore.session ?: create()
            if (!session.remotelyPersisted) {
                send(buildCreateSessionRequest(session, device))
                sessionStore.session = session.copy(remotelyPersisted = true)
            }
            // This is the instance from before the copy, so right after publishing, its
            // remotelyPersisted still reads false.
            return session
        }
    }

    private fun newSession(): Session {
        val createdInBackground = lifecycleService.state == LifecycleState.BACKGROUND
        return Session(id = UUID.randomUUID(),
                geoPoint = null,
                createdInBackground = createdInBackground,
                startedAt = systemCurrentDate(),
                ntpStartedAt = ntpService.now())
    }

    private fun close(session: Session) {
        lock.withLock {
            // A session never sent to the server is reported to onClose but not marked closed, so
            // it can be reported again.
            if (session.closed) return
            onCloseChannel.trySend(session)
            if (!session.remotelyPersisted) return
            // The close time is the last checkpoint, meaning last activity, not now; now is used
            // only when no checkpoint exists.
            send(buildCloseSessionRequest(sessionId = session.id,
                    localTimestamp = Date(sessionStore.checkpoint ?: systemCurrentTime()),
                    ntpLocalTimestamp = sessionStore.ntpCheckpoint?.let { Date(it) }))
            sessionStore.session = session.copy(closed = true)
        }
    }

    // region Observable methods
    fun onCreate(block: (Session) -> Unit): Closeable =
            onCreateChannel.subscribe(block, AnalyticsService.subscriberCoroutineContext)
    /**
     * Each subscription returns a Closeable that ends it.
     */
    fun onUpdate(block: (Session) -> Unit): Closeable =
            onUpdateChannel.subscribe(block, AnalyticsService.subscriberCoroutineContext)
    fun onClose(block: (Session) -> Unit): Closeable =
            onCloseChannel.subscribe(block, AnalyticsService.subscriberCoroutineContext)
    // endregion

    private fun isExpired(): Boolean = lock.withLock {
        // Expired only when strictly more than sessionInactivity has passed: with checkpoint 1000
        // and sessionInactivity 30000, now = 31000 is not expired but 31001 is.
        sessionStore.checkpoint?.let { checkpoint ->
            systemCurrentTime() - checkpoint > configuration.sessionInactivity
        } ?: true
    }

    private fun checkpoint() {
        lock.withLock {
            sessionStore.checkpoint = systemCurrentTime()
            // The NTP checkpoint is only updated when NtpService has a time, so it can lag behind
            // checkpoint.
            ntpService.now()?.let { sessionStore.ntpCheckpoint = it.time }
        }
    }

    private fun send(request: Request) = queue.add(request)

    /**
     * High priority, and the request carries a full snapshot of the device along with the session.
     */
    private fun buildCreateSessionRequest(session: Session, device: Device): Request =
            Request(method = FasterServerAPI.CREATE_SESSION_METHOD,
                    path = FasterServerAPI.CREATE_SESSION_PATH,
                    priority = RequestPriority.HIGH,
                    body = CreateSessionRequestBody(sessionId = session.id,
                            deviceId = device.id,
                            userId = session.userId,
                            geoPoint = session.geoPoint,
                            deviceSystemVersion = device.systemVersion,
                            deviceAppVersion = device.appVersion,
                            deviceSDKVersion = device.sdkVersion,
                            devicePushToken = device.pushToken,
                            deviceCloudId = device.cloudId,
                            deviceCarrierId = device.carrierId,
                            deviceTimezone = device.timezone,
                            deviceLanguage = device.language,
                            deviceProperties = device.properties,
                            sessionProperties = session.properties,
                            sessionCreatedInBackground = session.createdInBackground,
                            sessionStartedAt = session.startedAt,
                            ntpSessionStartedAt = session.ntpStartedAt)
                            .toMap())

    /**
     * updatedAt falls back to the current time when the session has none.
     */
    private fun buildUpdateSessionRequest(session: Session): Request = Request(
            method = FasterServerAPI.UPDATE_SESSION_METHOD,
            path = FasterServerAPI.UPDATE_SESSION_PATH.replace("{id}",
                    session.id.toString()),
            priority = RequestPriority.NORMAL,
            body = UpdateSessionRequestBody(sessionId = session.id,
                    userId = session.userId,
                    geoPoint = session.geoPoint,
                    sessionProperties = session.properties,
                    updatedAt = session.updatedAt ?: systemCurrentDate(),
                    ntpUpdatedAt = session.ntpUpdatedAt).toMap())

    private fun buildCloseSessionRequest(sessionId: UUID, localTimestamp: Date,
                                         ntpLocalTimestamp: Date?) =
            Request(method = FasterServerAPI.CLOSE_SESSION_METHOD,
                    path = "v1/session/{id}/close".replace("{id}",
                            sessionId.toString()),
                    priority = RequestPriority.NORMAL,
                    body = CloseSessionRequestBody(sessionId = sessionId,
                            localTimestamp = localTimestamp,
                            ntpLocalTimestamp = ntpLocalTimestamp).toMap())

}
