/*
 * Sealed route hierarchy in which every case is an AuthState, and each branch adds one
 * screen-state type: ExternalRoute is ScreenStateEmpty, Navigation is ScreenStateError, Modal is
 * TransitionState and RouteNone is ScreenStateLoading. Because every case is an object under a
 * sealed class, a when over Route can be exhaustive without an else.
 */
package app.navigation8

import screenstate.AuthState
import screenstate.ScreenStateEmpty
import screenstate.ScreenStateError
import screenstate.ScreenStateLoading
import screenstate.TransitionState

sealed class Route : AuthState {
    sealed class ExternalRoute: Route(), ScreenStateEmpty {
        object ExternalRouteDefault: ExternalRoute()
    }
    sealed class Navigation : Route(), ScreenStateError {
        object NavigateHome : Navigation()
        object NavigateProfile : Navigation()
        object NavigateSettings : Navigation()
        object NavigateBack : Navigation()
        object NavigateLogin : Navigation()
        object NavigateUnknown : Navigation()
    }
    sealed class Modal: Route(), TransitionState {
        object ModalDismiss: Modal()
        object ModalConfirm: Modal()
        object ModalCancel: Modal()
        object ModalInfo: Modal()
        object ModalError: Modal()
    }
    object RouteNone: Route(), ScreenStateLoading
}
