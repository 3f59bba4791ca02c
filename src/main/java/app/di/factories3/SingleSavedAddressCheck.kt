package app.di.factories3

/**
 * Suspending check for whether the user has exactly one saved address.
 */
internal interface SingleSavedAddressCheck {
  suspend operator fun invoke(): Boolean
}
