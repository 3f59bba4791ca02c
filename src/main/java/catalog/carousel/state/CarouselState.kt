/*
 * Models carousel states as a sealed hierarchy of singletons: one top-level object and four sealed
 * groups, each tagged with one screen-state interface, so a when over CarouselState can be
 * exhaustive.
 */
package catalog.carousel.state

import screenstate.AuthState
import screenstate.ErrorState
import screenstate.ScreenStateEmpty
import screenstate.ScreenStateError
import screenstate.ScreenStateLoading
import screenstate.ScreenStateRefreshing

sealed class CarouselState : AuthState {
  object EmptyState : CarouselState(), ScreenStateLoading

  /**
   * Each of the ten Event objects, Load and Refresh included, is also a ScreenStateError.
   */
  sealed class Event : CarouselState(), ScreenStateError {
    object Load : Event()
    object Retry : Event()
    object Scroll : Event()
    object Swipe : Event()
    object Hover : Event()
    object Click : Event()
    object Expand : Event()
    object Collapse : Event()
    object Refresh : Event()
    object Impression : Event()
  }

  sealed class Placeholder : CarouselState(), ScreenStateRefreshing {
    object PlaceholderEnd : Placeholder()
  }

  sealed class Action : CarouselState(), ErrorState {
    object Confirm : Action()
    object Dismiss : Action()
  }

  /**
   * All four Container objects, Loading and Failure included, count as ScreenStateEmpty.
   */
  sealed class Container : CarouselState(), ScreenStateEmpty {
    object Loading : Container()
    object Init : Container()
    object Failure : Container()
    object Refreshing : Container()
  }
}
