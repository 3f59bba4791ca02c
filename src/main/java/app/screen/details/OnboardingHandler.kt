/*
 * Base class for a singly linked chain of onboarding handlers. setNext appends at the tail, and
 * validate registers ids along the chain. handle walks the chain until an id matches, then marks
 * that handler requested and runs its show step.
 */
package app.screen.details

import app.cart.CheckoutOnboardingId
import app.checkout9.OnboardingStore

abstract class OnboardingHandler {
    /**
     * Lazy because idSource is overridden in subclasses and is not yet initialised while this base
     * constructor runs.
     */
    private val onboardingIdLazy = lazy {
        CheckoutOnboardingId(idSource)
    }

    protected var next: OnboardingHandler? = null
        private set

    /**
     * Recursion always appends at the tail, and returning this lets calls be chained from the
     * head.
     */
    fun setNext(newHandler: OnboardingHandler): OnboardingHandler {
        if (next != null) {
            next!!.setNext(newHandler)
        } else {
            next = newHandler
        }
        return this
    }

    suspend fun handle(onboardingId: CheckoutOnboardingId) {
        if (matches(onboardingId)) {
            markRequested()
            showOnboarding()
            return
        }

        next?.handle(onboardingId)
    }

    open fun validate(onboardingValidator: OnboardingStore) {
        onboardingValidator.add(onboardingId.id)
        next?.validate(onboardingValidator)
    }

    private fun matches(onboardingId: CheckoutOnboardingId): Boolean {
        return this.onboardingId == onboardingId
    }

    val onboardingId: CheckoutOnboardingId by onboardingIdLazy

    protected abstract val idSource: String

    protected abstract fun markRequested()
    protected open suspend fun showOnboarding() {}

    companion object {
        fun createEmpty(): OnboardingHandler =
            EmptyOnboardingHandler()

        /**
         * The head skips registering its own id and ignores requests, so it only anchors the
         * chain.
         */
        private class EmptyOnboardingHandler() : OnboardingHandler() {
            override val idSource: String = ""

            override fun markRequested() {
            }

            override fun validate(onboardingValidator: OnboardingStore) {
                next?.validate(onboardingValidator)
            }
        }
    }
}
