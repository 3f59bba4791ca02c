/*
 * Playback settings for a video: its path, looping, muting and current position.
 */
package app.factory.data

data class VideoConfigArgs(val video: String, val isLoop: Boolean, val isMuted: Boolean, val currentPosition: Int)
