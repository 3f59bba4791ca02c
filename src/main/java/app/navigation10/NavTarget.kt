/*
 * Groups navigation targets into one sealed hierarchy of singletons: screen, page and overlay
 * branches plus NoTarget, so a when over them can be exhaustive. Every case is an AuthState, and
 * each branch also implements its own screenstate interface, so one value serves as both a nav
 * target and a screen state.
 */
package app.navigation10

import screenstate.AuthState
import screenstate.ScreenStateEmpty
import screenstate.ScreenStateError
import screenstate.ScreenStateLoading
import screenstate.TransitionState

sealed class NavTarget : AuthState {

    //Screen 오픈만을 위한 객체
    sealed class ScreenTarget : NavTarget(), ScreenStateError {
        object ScreenNone : ScreenTarget()
    }

    //페이지 오픈만을 위한 객체
    sealed class PageTarget : NavTarget(), TransitionState {
        object PageNone : PageTarget()
        object PageDetail : PageTarget()
        object PageHome : PageTarget()
        object PageBack : PageTarget()
        object PageSettings : PageTarget()
    }

    //오버레이 오픈 타겟
    sealed class OverlayTarget : NavTarget(), ScreenStateEmpty {
        object OverlayNone : OverlayTarget()
        object OverlayOpen : OverlayTarget()
        object OverlayClose : OverlayTarget()
        object OverlayDismiss : OverlayTarget()
    }

    /**
     * Belongs to no branch, so a when must handle it on its own.
     */
    object NoTarget : NavTarget(), ScreenStateLoading
}
