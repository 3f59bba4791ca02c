/*
 * Singleton that, unlike WrappedSecondaryDefault, directly extends Wrapped and matches is Wrapped.
 */
package screenstate

object WrappedSecondaryShared : ScreenState.Wrapped()
