/*
 * Translates MediaPlayer integer error codes into a closed enum, so callers can match on a named
 * cause instead of raw numbers.
 */
package app.player.state

import android.media.MediaPlayer

// Error Cause
enum class MediaErrorType {
    /**
     * Fallback for any code fromCode does not recognise; it has no branch of its own.
     */
    MEDIA_ERROR_UNKNOWN,
    MEDIA_ERROR_SERVER_DIED,
    MEDIA_ERROR_IO,
    MEDIA_ERROR_MALFORMED,
    MEDIA_ERROR_UNSUPPORTED,
    MEDIA_ERROR_TIMED_OUT,
    MEDIA_ERROR_SYSTEM,
    MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK;

    companion object {
        // mapping video error
        fun fromCode(cause: Int): MediaErrorType = when (cause) {
            // Each listed MediaPlayer constant maps to the entry of the same name, e.g.
            // MediaPlayer.MEDIA_ERROR_IO yields MEDIA_ERROR_IO, while any code not listed falls to
            // MEDIA_ERROR_UNKNOWN.
            MediaPlayer.MEDIA_ERROR_SERVER_DIED -> MEDIA_ERROR_SERVER_DIED
            MediaPlayer.MEDIA_ERROR_IO -> MEDIA_ERROR_IO
            MediaPlayer.MEDIA_ERROR_MALFORMED -> MEDIA_ERROR_MALFORMED
            MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> MEDIA_ERROR_UNSUPPORTED
            MediaPlayer.MEDIA_ERROR_TIMED_OUT -> MEDIA_ERROR_TIMED_OUT
            MediaPlayer.MEDIA_ERROR_SYSTEM -> MEDIA_ERROR_SYSTEM
            MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK
            else -> MEDIA_ERROR_UNKNOWN
        }
    }
}
