package app.analytics.service

import analytics.coroutines.observe
import app.device.analytics.Device
import app.logging2.CoroutineDispatchers
import app.logging2.filterNotNullValues
import com.drabeza.faster.sdk.analytics.model.requests.HttpMethod
import com.drabeza.faster.sdk.analytics.model.requests.RequestPriority
import analytics.logging.Logger
import analytics.queue.PersistentRequestQueue
import analytics.tracking2.HttpMethods
import analytics.tracking2.SessionDataPayload
import analytics.tracking2.SessionPayload
import analytics.tracking2.SessionTimestamps
import com.drabeza.faster.sdk.analytics.persistence.SessionStore
import com.drabeza.faster.sdk.analytics.lifecycle.LifecycleService
import com.drabeza.faster.sdk.analytics.model.Session
import com.drabeza.faster.sdk.analytics.model.requests.Request
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Application session manager that composes [LifecycleService],
 * [SessionStore] and [PersistentRequestQueue] into a single component.
 *
 * All updates are auto dispatched according to its internal state.
 *
 */
class SessionManager(
    private val lifecycleService: LifecycleService,
    private val sessionStore: SessionStore,
    private val queue: PersistentRequestQueue,
    private val sessionClock: SessionCheckpoints,
    private val dispatcherProvider: CoroutineDispatchers,
    private val keepSessionsOpenedInBackground: Boolean
) {

    /**
     * Conflated channels keep only the latest session, so a slow observer skips intermediate
     * values instead of blocking the sender.
     */
    private val createdSessions = Channel<Session>(Channel.CONFLATED)
    private val updatedSessions = Channel<Session>(Channel.CONFLATED)
    /**
     * Nothing in this class reads pendingSessions; offers here only replace the previously held
     * value.
     */
    private val pendingSessions = Channel<Session>(Channel.CONFLATED)

    /**
     * Reentrant because public methods holding the lock call each other, such as rotateSession
     * calling enqueueSession and startNewSession.
     */
    private val lock = ReentrantLock()

    /**
     * Create a [Request] from the given [Session] to be dispatched.
     *
     * @param session The created session.
     * @param device The device the session belongs to.
     * @return The appropriate [Request].
     */
    private fun createSessionRequest(
        session: Session,
        device: Device
    ): Request {
        // Device fields are snapshotted at registration time; later device changes are not sent by
        // session updates.
        val data = SessionPayload(
            sessionId = session.id,
            deviceId = device.id,
            userId = session.userId,
            geoPoint = session.geoPoint,
            systemVersion = device.systemVersion,
            appVersion = device.appVersion,
            buildNumber = device.buildNumber,
            sdkVersion = device.sdkVersion,
            pushToken = device.pushToken,
            cloudId = device.cloudId,
            carrierId = device.carrierId,
            timezone = device.timezone,
            language = device.language,
            deviceProperties = device.properties,
            sessionProperties = session.properties.filterNotNullValues(),
            createdInBackground = session.createdInBackground,
            localTimestamp = session.startedAt,
            ntpLocalTimestamp = session.ntpStartedAt
        )

        // HIGH cache policy for creation, while update and close requests use NORMAL.
        return Request(
            method = HttpMethod.valueOf(HttpMethods.sendMethod.name),
            path = "v3/session",
            body = data.toMap(),
            priority = RequestPriority.HIGH
        )
    }

    /**
     * Place the given session on the pending queue if it wasn't previously added.
     *
     * If the given session is persisted on remote, an update requested marking it as
     * closed should also be made.
     *
     * @param session Session to be offered.
     */
    private fun enqueueSession(session: Session) {
        // The whole check-and-close runs under the lock so the store cannot change between marking
        // the session closed and queueing the close request.
        lock.withLock {
            // An already closed session is skipped, so a session is never closed remotely twice.
            if (session.closed) {
                return
            }

            // Always add to the pending channel
            pendingSessions.trySend(session).isSuccess

            // If the session is remotely persisted we must make an close request
            if (session.remotelyPersisted) {
                // Mark the stored session as closed
                sessionStore.session = session.copy(closed = true)

                // Resolve the checkpoint timestamps associated with the session
                val timestamps = sessionClock.resolveTimestamps(session)

                // Dispatch to the backend
                closeSessionRemotely(session.id, timestamps)
            }
        }
    }

    /**
     * Log if the session was reset.
     *
     * @param isExpired If the session was expired.
     */
    private fun logSessionReset(isExpired: Boolean, session: Session? = null) {
        // Always check if it was created in background first
        if (session?.createdInBackground == true) {
            // Background creation is checked before expiry, so a session that is both logs only
            // the background reason.
            Logger.i("Session reset because it was created in background")
        } else if (isExpired) {
            Logger.i("Session reset because it expired")
        }
    }

    /**
     * Create a new [Session] object.
     *
     * @return Newly created session.
     */
    private fun createSession(): Session {
        // A random UUID gives each session a fresh id; it is not yet remotely persisted unless the
        // caller copies that flag in.
        return Session(
            id = UUID.randomUUID(),
            createdInBackground = lifecycleService.isInBackground(),
            geoPoint = null,
            startedAt = sessionClock.now(),
            ntpStartedAt = sessionClock.ntpNow()
        )
    }

    /**
     * Update the current session (if present) based on lifecycle and session state.
     */
    private fun updateSessionForLifecycle() = lock.withLock {
        // If there is a currently managed session...
        sessionStore.session?.also { session ->
            // If it's expired
            val isExpired = sessionClock.isSessionExpired()

            // If it's on background
            val isInBackground = lifecycleService.isInBackground()

            // Order matters: the rotate branch must win when both foreground and expired hold,
            // otherwise the clock would not reset for a stale session. Background and not expired
            // falls through and does nothing.
            when {
                // From background to foreground or Overdue
                !isInBackground && (session.createdInBackground || isExpired) -> {
                    // Rotation enqueues the current session, which closes it remotely when it was
                    // persisted, then starts a new one.
                    logSessionReset(isExpired = isExpired, session = session)
                    rotateSession()
                }

                // From foreground (normal)
                !isExpired && !isInBackground -> resetSessionClock()

                // From foreground to background (overdue)
                isExpired && isInBackground -> enqueueSession(session)
            }
        }
    }

    /**
     * Update the current session (if present) while sessions are kept opened in background.
     */
    private fun updateSessionKeepOpen() = lock.withLock {
        // If there is a currently managed session...
        sessionStore.session?.also { session ->
            // If it's expired
            val isExpired = sessionClock.isSessionExpired()

            // If it's on background
            val isInBackground = lifecycleService.isInBackground()

            // In keep-open mode a non-expired background state still records a checkpoint, keeping
            // the session alive; foreground and not expired does nothing.
            when {
                // Determines if the session was fetched from background to foreground.
                // If is expired doesn't matter if it was on or from background since
                // the session will be reset.
                !isInBackground && isExpired -> {
                    // No session is passed, so only the expiry reason is logged.
                    logSessionReset(isExpired = isExpired)
                    rotateSession()
                }

                // In background (normal)
                !isExpired && isInBackground -> resetSessionClock()

                // In background (overdue)
                isExpired && isInBackground -> enqueueSession(session)
            }
        }
    }

    /**
     * Close the [Session] with the given id.
     *
     * @param sessionId Id of the session to be closed.
     * @param timestamps Checkpoint timestamps of the session.
     */
    private fun closeSessionRemotely(sessionId: UUID, timestamps: Pair<Timestamp.Device, Timestamp.Ntp?>) {
        // Create the request
        val request = Request(
            method = HttpMethod.valueOf(HttpMethods.createMethod.name),
            path = "v3/session/{id}/close".replace(
                "{id}",
                sessionId.toString()
            ),
            body = SessionTimestamps(
                sessionId = sessionId,
                localTimestamp = timestamps.first.toDate(),
                ntpLocalTimestamp = timestamps.second?.toDate()
            ).toMap(),
            priority = RequestPriority.NORMAL
        )

        // Dispatch it
        sendRequest(request)
    }

    /**
     * Update the given [Session].
     *
     * @param session Session to be updated.
     */
    private fun sendSessionUpdate(session: Session) {
        // Create the request
        val request = Request(
            method = HttpMethod.valueOf(HttpMethods.updateMethod.name),
            path = "v3/session/{id}".replace(
                "{id}",
                session.id.toString()
            ),
            body = SessionDataPayload(
                sessionId = session.id,
                userId = session.userId,
                geoPoint = session.geoPoint,
                sessionProperties = session.properties.filterNotNullValues(),
                localTimestamp = session.updatedAt ?: sessionClock.now(),
                ntpLocalTimestamp = session.ntpUpdatedAt
            ).toMap(),
            priority = RequestPriority.NORMAL
        )

        // Dispatch it
        sendRequest(request)
    }

    /**
     * Start a new [Session] and store it.
     *
     * @param remotelyPersisted If the new session belongs to a device which was registered.
     * @return Newly created session.
     */
    fun startNewSession(remotelyPersisted: Boolean = false): Session {
        // Create the session
        val session = createSession().copy(remotelyPersisted = remotelyPersisted)

        // Write it synchronously
        lock.withLock { sessionStore.session = session }

        // Reset its clock
        resetSessionClock()

        // Immediately observable
        createdSessions.trySend(session).isSuccess

        // Returns it
        return session
    }

    /**
     * Return the current [Session] or start a new one if there's none (or it's expired).
     *
     * @param block To update the session before it is returned.
     *
     * @return Current session (if any), newly created session or updated session (if any).
     */
    fun getOrCreateSession(block: ((Session) -> Session?)? = null): Session? = lock.withLock {
        // Fetch the session
        var session = sessionStore.session

        // Rotate it if it's expired
        session = if (!sessionClock.isSessionExpired()) {
            // Non-expired sessions are returned as stored, possibly null.
            session
        } else {
            // Rotation always returns a non-null session, so null is only possible when the store
            // was empty and not expired.
            rotateSession()
        }

        // Check if the session isn't null
        if (session == null) {
            // Callers get null instead of a new session when none exists and the clock is not
            // expired.
            return@withLock null
        }

        // Execute the update block if the session passed the "expires" check
        if (block != null) {
            // A null result from block keeps the current session; the result is returned but not
            // stored here.
            block(session)?.also { newSession ->
                session = newSession
            }
        }

        // Return it (possibly rotated and updated)
        session
    }

    /**
     * Get or create a device session and dispatch it to backend
     * if it wasn't previously created.
     *
     * @param device The device to register.
     *
     * @return The current session registered remotely.
     */
    fun registerDevice(device: Device): Session = lock.withLock {
        // Either get the current session or create a new one
        val storedSession = sessionStore.session ?: startNewSession()

        // Check if the session wasn't persisted
        if (!storedSession.remotelyPersisted) {
            // Create the request
            val request = createSessionRequest(storedSession, device)
            // Dispatch it
            sendRequest(request)
            // Mark the session as persisted on remote
            sessionStore.session = storedSession.copy(remotelyPersisted = true)
        }

        // There is always an stored session at this point
        sessionStore.session ?: storedSession
    }

    /**
     * Update the current session after a lifecycle change.
     */
    fun onLifecycleChanged() {
        // If the keep session opened is enabled...
        if (keepSessionsOpenedInBackground) {
            // Update it ignoring the background
            updateSessionKeepOpen()
        }
        // Updates it based on the background
        else {
            // Without keep-open, a session created in background is rotated on returning to
            // foreground.
            updateSessionForLifecycle()
        }
    }

    /**
     * Enqueue the current session, if present, and replace it by a new
     * one inclusive resetting its session clock
     */
    fun rotateSession(): Session = lock.withLock {
        // Immediately enqueue current session
        sessionStore.session?.also(::enqueueSession)
        // Create and return a new session
        startNewSession()
    }

    /**
     * Update the current session with new session data (properties, user id and location).
     *
     * @param session Updated session entity.
     */
    fun updateSession(session: Session) = lock.withLock {
        // Nothing to do if the session didn't change
        if (session == sessionStore.session) {
            // Equal sessions are ignored, so no update request or observer event is produced.
            return@withLock
        }

        // Updated session
        val updated = session.copy(
            updatedAt = sessionClock.now(),
            ntpUpdatedAt = sessionClock.ntpNow()
        )

        // If the current session is remotely persisted
        if (sessionStore.session?.remotelyPersisted == true) {
            // Dispatch it by making a request
            sendSessionUpdate(updated)
        }

        // Store it
        sessionStore.session = updated

        // Immediately observable
        updatedSessions.trySend(updated).isSuccess
        // Explicit Unit keeps both branches of withLock returning the same type.
        Unit // return
    }

    /**
     * Reset the internal session clock.
     */
    private fun resetSessionClock() {
        // Recording a checkpoint is what pushes back expiry as read by isSessionExpired.
        sessionClock.recordCheckpoint()
    }

    /**
     * Observe the sessions offered to [createdSessions] and
     * execute the given [block].
     *
     * @param block to be executed on each created session.
     */
    fun observeCreatedSessions(block: (value: Session) -> Unit): Job {
        // Observers run on the default dispatcher; with the conflated channel they may miss
        // intermediate sessions.
        return createdSessions.observe(
            onReceive = block,
            dispatcher = dispatcherProvider.defaultDispatcher()
        )
    }

    /**
     * Observe the sessions offered to [updatedSessions] and
     * execute the given [block].
     *
     * @param block to be executed on each updated session.
     */
    fun observeUpdatedSessions(block: (value: Session) -> Unit): Job {
        // Same conflation as created sessions: only the latest update is guaranteed to be seen.
        return updatedSessions.observe(
            onReceive = block,
            dispatcher = dispatcherProvider.defaultDispatcher()
        )
    }

    /**
     * Observe the sessions offered to [pendingSessions] (the sessions being closed) and
     * execute the given [block].
     */
    fun observeClosedSessions(block: (value: Session) -> Unit): Job {
        return pendingSessions.observe(
            onReceive = block,
            dispatcher = dispatcherProvider.defaultDispatcher()
        )
    }

    /**
     * Add the given [request] to [queue] for dispatching.
     *
     * @param request To be sent.
     */
    private fun sendRequest(request: Request) {
        // Requests go to the persistent queue rather than straight to the network, so sending
        // happens later.
        queue.add(request)
    }
}
