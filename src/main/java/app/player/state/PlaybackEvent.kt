/*
 * Signals that playback has started or has run to completion.
 */
package app.player.state

// Playback Event

internal sealed class PlaybackEvent {
    object Started : PlaybackEvent()
    object Completed : PlaybackEvent()
}
