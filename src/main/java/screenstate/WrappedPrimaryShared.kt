/*
 * Singleton that, unlike WrappedPrimaryDefault, directly extends Wrapped and matches is Wrapped.
 */
package screenstate

object WrappedPrimaryShared : ScreenState.Wrapped()
