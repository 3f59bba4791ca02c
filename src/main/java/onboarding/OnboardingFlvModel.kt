/*
 * Pairs an optional merchant id list with an onboarding version.
 */
package onboarding

data class OnboardingFlvModel(
    val merchantIds: List<String>?,
    val version: OnboardingVersion
)
