/*
 * Contract for recording onboarding ids and checking whether an id was recorded.
 */
package app.checkout9

interface OnboardingStore {
    fun add(onboardingId: String)
    fun contains(onboardingId: String): Boolean
}
