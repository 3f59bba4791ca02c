/*
 * Connects and disconnects one chat user through the SendBird SDK and turns its connection handler
 * callbacks into a state flow of chat actions. currentUser remembers the last user that connected,
 * so a repeat connect for that same user returns at once unless the state is CLOSED. Disconnecting
 * happens only when the SDK reports OPEN; afterwards stopListeningToConnectionChanges runs and
 * currentUser is cleared. Connect failures become domain errors, with a fallback exception when
 * the SDK returns neither a user nor an error.
 */
package app.chat.data

import android.content.Context
import app.factory2.SendBirdErrorMapper
import br.com.miretec.chatplatform.data.model.SendbirdInitResultHandler
import chat.model.ChatAction
import chat.model.ChatUnknownException
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SendbirdConnectionManager(
    private val context: Context,
    private val exceptionToChatSDKExceptionMapper: SendBirdErrorMapper,
) : ChatConnectionManager {

    /**
     * Starts at ChatActionReset and is not reset when listening stops, so a later collector sees
     * the last action received.
     */
    private val connectionState = MutableStateFlow<ChatAction>(ChatAction.ChatActionReset)

    private var currentUser: User? = null

    /**
     * If the state is OPEN and currentUser.d() equals userId, the SDK is not called. If
     * currentUser is null, null != userId holds, so the SDK is always called.
     */
    override suspend fun connect(userId: String, authenticationToken: String): Unit =
        suspendCoroutine { continuation ->
            if (isNewUser(userId)) SendBird.i(
                userId,
                authenticationToken
            ) { user, e ->
                onConnectResult(e, user, continuation)
            } else continuation.resume(Unit)
        }

    override fun initialize(
        appId: String,
        enableCache: Boolean,
        onInitFailed: (String) -> Unit
    ) {
        // A null failure message reaches onInitFailed as an empty string.
        SendBird.C(appId, context, enableCache, SendbirdInitResultHandler { onInitFailed(it.orEmpty()) })
    }

    override suspend fun disconnect() {
        // In any state other than OPEN nothing happens: currentUser is kept and
        // stopListeningToConnectionChanges is not called.
        if (shouldDisconnect()) disconnectSdk()
    }

    private fun shouldDisconnect() = isUserLoggedIn()

    /**
     * Resumes only inside the callback given to j, so disconnect suspends until that callback
     * runs, and resetSession runs before the resume.
     */
    private suspend fun disconnectSdk() = suspendCoroutine<Unit> { continuation ->
        SendBird.j {
            resetSession()
            continuation.resume(Unit)
        }
    }

    private fun resetSession() {
        stopListeningToConnectionChanges()
        currentUser = null
    }

    private fun isUserLoggedIn() = SendBird.q() == SendBird.ConnectionState.OPEN

    /**
     * A non-null user counts as success even if an error is also given. With neither a user nor an
     * error, ChatUnknownException is thrown.
     */
    private fun onConnectResult(error: SendBirdException?, user: User?, continuation: Continuation<Unit>) {
        when {
            user != null -> {
                currentUser = user
                continuation.resume(Unit)
            }

            else -> {
                val exception = error?.let { exceptionToChatSDKExceptionMapper.toDomainError(it) }
                    ?: ChatUnknownException("Failed to connect user")
                continuation.resumeWithException(exception)
            }
        }
    }

    private fun isNewUser(newUserUuid: String) =
        SendBird.q() == SendBird.ConnectionState.CLOSED || currentUser?.d() != newUserUuid

    override fun listenToConnectionChanges(): Flow<ChatAction> {
        // Uses a fixed id, the same one later passed to L. Callbacks a, b and c set Start, Reset
        // and Stop, and every call returns the same state flow.
        SendBird.g("CONNECTION_HANDLER_ID", object : SendBird.ConnectionHandler {
            override fun a() {
                connectionState.value = ChatAction.ChatActionStart
            }

            override fun b() {
                connectionState.value = ChatAction.ChatActionReset
            }

            override fun c() {
                connectionState.value = ChatAction.ChatActionStop
            }
        })
        return connectionState
    }

    override fun isLocalCachingEnabled(): Boolean {
        return SendBird.H()
    }

    override fun stopListeningToConnectionChanges() {
        SendBird.L("CONNECTION_HANDLER_ID")
    }
}
