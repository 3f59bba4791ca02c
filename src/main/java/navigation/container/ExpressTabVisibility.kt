/*
 * The express tab's two states, posted by the navigation view model.
 */
package navigation.container

sealed class ExpressTabVisibility {
    object Visible : ExpressTabVisibility()
    object Hidden : ExpressTabVisibility()
}
