/*
 * Wraps an onboarding id string in its own type, kept apart from other strings.
 */
package app.cart

@JvmInline
value class CheckoutOnboardingId(val id: String)
