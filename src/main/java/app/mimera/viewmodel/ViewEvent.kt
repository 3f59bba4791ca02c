/*
 * Lists the actions a view can send. Init carries the launch arguments and OnChangeSelectedOption
 * carries the chosen list position.
 */
package app.mimera.viewmodel

import feature.mimera.MimeRaArgs

sealed class ViewEvent {
    object Load : ViewEvent()
    object Cancel : ViewEvent()
    data class Init(val args: MimeRaArgs) : ViewEvent()
    data class OnChangeSelectedOption(val position: Int) : ViewEvent()
    object Submit : ViewEvent()
    object Retry : ViewEvent()
    object Dismiss : ViewEvent()
}
