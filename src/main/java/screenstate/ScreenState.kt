/*
 * Defines a closed set of screen states: singleton objects, mostly grouped under sealed
 * subclasses, plus ErrorState, the only state that carries data. Because the hierarchy is sealed,
 * a when used as an expression over ScreenState or any group must name every case, so adding a
 * state breaks such whens until they handle it. Four states also count as BackIntention:
 * LoadedEmpty, Inactive and Active directly, and ErrorState through ScreenStateReady.
 */
package screenstate

/**
 * Sealed hierarchy of screen states.
 */
sealed class ScreenState {

    sealed class Empty : ScreenState() {
        object EmptyDefault : Empty()
    }

    sealed class Retry : ScreenState() {
        object RetryAvailable : Retry()
    }

    sealed class Collapsed : ScreenState() {
        object CollapsedDefault : Collapsed()
    }

    sealed class Expanded : ScreenState() {
        object ExpandedDefault : Expanded()
    }

    sealed class Visible : ScreenState() {
        object VisibleDefault : Visible()
        object VisibleOverlay : Visible()
        object VisibleMiddle : Visible()
        object VisibleTop : Visible()
        object VisibleBottom : Visible()
    }

    sealed class Pending : ScreenState() {
        object PendingFirst : Pending()
        object PendingSecond : Pending()
    }

    sealed class Success : ScreenState() {
        object SuccessFirst : Success()
        object SuccessSecond : Success()
    }

    object Enabled : ScreenState()

    sealed class Dismissed : ScreenState() {
        object DismissedAutomatically : Dismissed()
        object DismissedByUser : Dismissed()
    }

    sealed class Progress2 : ScreenState() {
        object ProgressStart : Progress2()
        object ProgressEnd : Progress2()
    }

    /**
     * Not a ScreenStateReady; of the states here, only ErrorState implements that interface.
     */
    object Ready : ScreenState()

    /**
     * A class rather than an object, and not a data class, so every instance is distinct and two
     * ErrorStates with the same message compare unequal; the message defaults to null. Through
     * ScreenStateReady it also counts as a BackIntention.
     */
    class ErrorState(val message: String? = null) : ScreenState(), ScreenStateReady

    sealed class Loaded : ScreenState() {
        object LoadedFull : Loaded()
        /**
         * The only Loaded state that is also a BackIntention; LoadedFull is not.
         */
        object LoadedEmpty : Loaded(), BackIntention
    }

    /**
     * Inactive and Active both implement BackIntention, while Enabled, Disabled and Idle do not.
     */
    object Inactive : ScreenState(), BackIntention

    sealed class Navigation : ScreenState() {
        object NavigationDefault : Navigation()
        object NavigationOpen : Navigation()
        object NavigationBack : Navigation()
        object NavigationRefresh : Navigation()
        object NavigationClose : Navigation()
        object NavigationReset : Navigation()
    }

    // The nested groups extend ScreenState directly, not Wrapped.
    sealed class Wrapped : ScreenState() {

        sealed class WrappedPrimary : ScreenState() {
            /**
             * These objects are WrappedPrimary but not Wrapped, so an is Wrapped check or a when
             * over Wrapped never matches them; such a when covers only WrappedPrimaryShared and
             * WrappedSecondaryShared.
             */
            object WrappedPrimaryDefault : Wrapped.WrappedPrimary()
            object WrappedPrimaryAlternate : Wrapped.WrappedPrimary()
        }

        sealed class WrappedSecondary : ScreenState() {
            /**
             * As with the primary group, these objects are ScreenState but not Wrapped.
             */
            object WrappedSecondaryDefault : Wrapped.WrappedSecondary()
            object WrappedSecondaryAlternate : Wrapped.WrappedSecondary()
        }
    }

    sealed class Failure : ScreenState() {
        object FailureUnknown : Failure()
        object FailureNetwork : Failure()
        object FailureTimeout : Failure()
    }

    object Unknown : ScreenState()

    sealed class Focused : ScreenState() {
        object FocusedDefault : Focused()
        object FocusedAlternate : Focused()
    }

    sealed class Toggled : ScreenState() {
        object ToggledOff : Toggled()
        object ToggledOn : Toggled()
    }

    sealed class Selected : ScreenState() {
        object SelectedDefault : Selected()
    }

    object Idle : ScreenState()

    /** The Google sign-in step, while Google's own sign-in screen is open. */
    object GoogleLogin : ScreenState()

    sealed class Animated : ScreenState() {
        object AnimatedDefault : Animated()
        object AnimatedMedium : Animated()
        object AnimatedFast : Animated()
        object AnimatedSlow : Animated()
    }

    sealed class Scrolled : ScreenState() {
        object ScrolledTop : Scrolled()
        object ScrolledDefault : Scrolled()
        object ScrolledMiddle : Scrolled()
        object ScrolledBottom : Scrolled()
        object ScrolledEnd : Scrolled()
    }

    sealed class Hidden : ScreenState() {
        object HiddenDefault : Hidden()
    }

    sealed class Locked : ScreenState() {
        object LockedDefault : Locked()
    }

    object Disabled : ScreenState()

    object Active : ScreenState(), BackIntention
}
