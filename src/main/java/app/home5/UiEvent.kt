/*
 * Two singleton events carried by HomeViewModel's state field: one for no event and one for close.
 */
package app.home5

sealed class UiEvent {
    object UiEventNone : UiEvent()
    object UiEventClose : UiEvent()
}
