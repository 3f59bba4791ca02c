/*
 * Tracks which action card screens have been asked to show and picks one to open by a fixed
 * priority. Priority keeps one Status per screen kind. enableScreen and disableScreen flip its
 * visibility, and they set a shared stale flag only when visibility actually changes.
 * updateTransitionToScreen changes only the stored transition. screenToOpen consumes the stale
 * flag: after a visibility change it returns the highest-ranked shown screen with its stored
 * transition, and until the next change it returns None, which callers can treat as keeping the
 * current screen.
 */
package br.com.miretec.deck.view

class ActionCardScreen {

    /**
     * Waiting, Bag, Address, Splash and Scheduling carry the transition to animate with, while
     * I4ECheckout and None carry nothing; None is never stored and is only returned by
     * screenToOpen to mean no change.
     */
    sealed class Screen {
        data class Waiting(val transition: ActionCardScreen.Transition = ActionCardScreen.Transition.NONE) : Screen()
        data class Bag(val transition: ActionCardScreen.Transition = ActionCardScreen.Transition.NONE) : Screen()
        class I4ECheckout : Screen()
        data class Address(val transition: ActionCardScreen.Transition = ActionCardScreen.Transition.NONE) : Screen()
        data class Splash(val transition: ActionCardScreen.Transition = ActionCardScreen.Transition.NONE) : Screen()
        data class Scheduling(val transition: ActionCardScreen.Transition = ActionCardScreen.Transition.NONE) : Screen()
        class None : Screen()
    }

    enum class Transition {
        NONE, COLLAPSE, SLIDE, EXPAND
    }

    /**
     * Pairs the visibility flag with the transition that screenToOpen copies into the Screen it
     * returns.
     */
    data class Status(val show: Boolean, val transition: Transition)

    class Priority() {

        /**
         * Every screen starts hidden with no transition, so the first screenToOpen call falls back
         * to Splash.
         */
        private var waitingStatus = Status(false, Transition.NONE)
        private var bagStatus = Status(false, Transition.NONE)
        private var i4eCheckoutStatus = Status(false, Transition.NONE)
        private var addressStatus = Status(false, Transition.NONE)
        private var splashStatus = Status(false, Transition.NONE)
        private var schedulingStatus = Status(false, Transition.NONE)
        /**
         * Starts true so the very first screenToOpen call yields a real screen rather than None.
         */
        private var stale = true

        /**
         * Replaces the transition stored for the screen, keeping its visibility.
         */
        fun updateTransitionToScreen(screen: Screen, transition: ActionCardScreen.Transition) {
            // Screen kinds without a transition field fall through to else, so nothing is stored
            // for them.
            when (screen) {
                is Screen.Waiting -> waitingStatus = waitingStatus.copy(transition = transition)
                is Screen.Bag -> bagStatus = bagStatus.copy(transition = transition)
                is Screen.Address -> addressStatus = addressStatus.copy(transition = transition)
                is Screen.Splash -> splashStatus = splashStatus.copy(transition = transition)
                is Screen.Scheduling -> schedulingStatus = schedulingStatus.copy(transition = transition)
                else -> Unit
            }
        }

        fun enableScreen(screen: Screen, transition: ActionCardScreen.Transition = ActionCardScreen.Transition.NONE) {
            // The new transition replaces the stored one even when the screen was already shown,
            // but stale is set only on a hidden-to-shown change, so re-enabling a shown screen
            // does not by itself make screenToOpen report it again.
            val status = Status(true, transition)
            when (screen) {
                is Screen.Waiting -> {
                    if (!waitingStatus.show) this.stale = true
                    waitingStatus = status
                }
                is Screen.Bag -> {
                    if (!bagStatus.show) this.stale = true
                    bagStatus = status
                }
                is Screen.I4ECheckout -> {
                    if (!i4eCheckoutStatus.show) this.stale = true
                    i4eCheckoutStatus = status
                }
                is Screen.Address -> {
                    if (!addressStatus.show) this.stale = true
                    addressStatus = status
                }
                is Screen.Splash -> {
                    if (!splashStatus.show) this.stale = true
                    splashStatus = status
                }
                is Screen.Scheduling -> {
                    if (!schedulingStatus.show) this.stale = true
                    schedulingStatus = status
                }
                else -> Unit
            }
        }

        fun disableScreen(screen: Screen) {
            // Only a shown-to-hidden change marks the state stale, so disabling an already hidden
            // screen produces no extra screenToOpen result.
            when (screen) {
                is Screen.Waiting -> {
                    if (waitingStatus.show) {
                        waitingStatus = waitingStatus.copy(show = false)
                        this.stale = true
                    }
                }
                is Screen.Bag -> {
                    if (bagStatus.show) {
                        bagStatus = bagStatus.copy(show = false)
                        this.stale = true
                    }
                }
                is Screen.I4ECheckout -> {
                    if (i4eCheckoutStatus.show) {
                        i4eCheckoutStatus = bagStatus.copy(show = false)
                        this.stale = true
                    }
                }
                is Screen.Address -> {
                    if (addressStatus.show) {
                        addressStatus = addressStatus.copy(show = false)
                        this.stale = true
                    }
                }
                is Screen.Splash -> {
                    if (splashStatus.show) {
                        splashStatus = splashStatus.copy(show = false)
                        this.stale = true
                    }
                }
                is Screen.Scheduling -> {
                    if (schedulingStatus.show) {
                        schedulingStatus = schedulingStatus.copy(show = false)
                        this.stale = true
                    }
                }
                else -> Unit
            }
        }

        /**
         * Returns [Screen.None] if nothing changed since the last call, otherwise the
         * highest-priority enabled screen, falling back to [Screen.Splash].
         */
        fun screenToOpen(): ActionCardScreen.Screen {
            // Reading the result clears stale, so a second call with no visibility change in
            // between returns None.
            if (!this.stale) return Screen.None()
            this.stale = false

            // Checked in the order Waiting, Bag, I4ECheckout, Address, Scheduling, with Splash
            // returned when none of them is shown. For example, with Bag and Address both enabled
            // Bag wins; disabling Bag sets stale, and the next call returns Address with its
            // stored transition.
            return when {
                waitingStatus.show -> Screen.Waiting(waitingStatus.transition)
                bagStatus.show -> Screen.Bag(bagStatus.transition)
                i4eCheckoutStatus.show -> Screen.I4ECheckout()
                addressStatus.show -> Screen.Address(addressStatus.transition)
                schedulingStatus.show -> Screen.Scheduling(schedulingStatus.transition)
                else -> Screen.Splash(splashStatus.transition)
            }
        }
    }
}
