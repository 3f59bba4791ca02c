package catalog.carousel.state

import screenstate.AuthState
import screenstate.ErrorState
import screenstate.ScreenStateEmpty
import screenstate.ScreenStateError
import screenstate.ScreenStateLoading
import screenstate.ScreenStateRefreshing

/**
 * Every state, whatever its group, also implements AuthState, so auth handling can treat any
 * carousel state alike.
 */
sealed class CarouselState : AuthState {
  object EmptyState : CarouselState(), ScreenStateLoading

  /**
   * Each group implements a different screen-state marker, so a consumer checking that marker
   * matches the whole group, not single objects.
   */
  sealed class Event2 : CarouselState(), ScreenStateError {
    object Load : Event2()
    object Retry : Event2()
    object Scroll : Event2()
    object Swipe : Event2()
    object Hover : Event2()
    object Click : Event2()
    object Expand : Event2()
    object Collapse : Event2()
    object Refresh : Event2()
    object Impression : Event2()
  }

  /**
   * PlaceholderEnd is the only member; code matching on Placeholder covers just it.
   */
  sealed class Placeholder : CarouselState(), ScreenStateRefreshing {
    object PlaceholderEnd : Placeholder()
  }

  sealed class Action2 : CarouselState(), ErrorState {
    object Confirm : Action2()
    object Dismiss : Action2()
  }

  /**
   * The group name differs from the marker it carries, ScreenStateEmpty; match on the type, not
   * the name.
   */
  sealed class Content2 : CarouselState(), ScreenStateEmpty {
    object Loading : Content2()
    object Empty : Content2()
    object Failure : Content2()
    object Refreshing : Content2()
  }
}
