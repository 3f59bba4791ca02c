/*
 * Closed set of playback commands: play, stop and pause.
 */
package app.player.state

// 控制事件
public sealed class ControlEvent {
    object Play : ControlEvent()
    object Stop : ControlEvent()
    object Pause : ControlEvent()
}
