/*
 * Tracks the time of the last session activity in device-clock and network-time milliseconds, and
 * persists both in internal storage so they survive restarts. isSessionExpired compares the device
 * checkpoint with configuration.sessionInactivity, recordCheckpoint refreshes both values, and
 * resolveTimestamps chooses the times to stamp a session with.
 */
package app.analytics.service

import app.logging.Logger
import app.truetime.TimeSource
import com.drabeza.faster.sdk.analytics.model.Session
import com.drabeza.faster.sdk.analytics.worker.session.SessionConfig
import storage.fallback.StorageManager
import storage.fallback.StorageType
import java.time.Clock
import java.util.Date

class SessionCheckpoints(
    private val clock: Clock,
    private val ntpService: TimeSource,
    private val storage: StorageManager,
    private val configuration: SessionConfig,
) {

    private var sessionCheckpoint: Long? = null
    private var ntpCheckpoint: Long? = null

    /**
     * If the stored session value is not numeric, toLong throws and the NTP value is never read.
     * Both stay null, so the session counts as expired.
     */
    init {
        try {
            restoreCheckpoints()
        } catch (e: Exception) {
            Logger.instance.e("Error while retrieving session checkpoints from storage.", e)
        }
    }

    private fun restoreCheckpoints() {
        val internal = storage.resolve(StorageType.INTERNAL)

        internal[SESSION_CHECKPOINT]
            ?.toLong()
            ?.let(this::setSessionCheckpoint)

        internal[SESSION_NTP_CHECKPOINT]
            ?.toLong()
            ?.let(this::setNtpCheckpoint)
    }

    /**
     * A null timestamp deletes the key instead of storing text, so a later restore finds nothing.
     */
    private fun saveCheckpoint(storage: StorageManager, timestamp: Long?, key: String) {
        if (timestamp == null) {
            storage.resolve(StorageType.INTERNAL).remove(key)
        } else {
            storage.resolve(StorageType.INTERNAL).store(key, timestamp.toString())
        }
    }

    private fun setSessionCheckpoint(value: Long?) {
        sessionCheckpoint = value
        saveCheckpoint(storage, value, SESSION_CHECKPOINT)
    }

    private fun setNtpCheckpoint(value: Long?) {
        ntpCheckpoint = value
        saveCheckpoint(storage, value, SESSION_NTP_CHECKPOINT)
    }

    internal fun resolveTimestamps(session: Session): Pair<Timestamp.Device, Timestamp.Ntp?> {
        // Falls back to the current device time when no checkpoint exists.
        val deviceTimestamp = (sessionCheckpoint ?: now().time).let(Timestamp::Device)

        return when {
            // An NTP time is returned only when the session has an NTP start and a network
            // checkpoint has been recorded.
            session.ntpStartedAt != null && ntpCheckpoint != null -> {
                deviceTimestamp to Timestamp.Ntp(ntpCheckpoint!!)
            }
            session.ntpStartedAt != null && ntpCheckpoint == null -> {
                deviceTimestamp to null
            }
            else -> {
                deviceTimestamp to null
            }
        }
    }

    fun now(): Date {
        return Date(clock.millis())
    }

    fun ntpNow(): Date? {
        return ntpService.currentDate()
    }

    @Synchronized
    fun isSessionExpired(): Boolean {
        val lastCheckpoint = sessionCheckpoint
            ?: return true

        val elapsed = now().time - lastCheckpoint

        // The comparison is strictly greater. With sessionInactivity 30000 and a checkpoint at
        // 1000, the session is still active at now 31000 and expired at 31001.
        return elapsed > configuration.sessionInactivity
    }

    @Synchronized
    fun recordCheckpoint() {
        setSessionCheckpoint(now().time)
        // When the time source has no date, the NTP checkpoint is cleared and its key removed.
        setNtpCheckpoint(ntpNow()?.time)
    }

    companion object {
        const val SESSION_CHECKPOINT = "faster_session_checkpoint"
        const val SESSION_NTP_CHECKPOINT = "faster_session_ntp_checkpoint"
    }
}
