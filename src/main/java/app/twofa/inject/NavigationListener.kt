/*
 * Callback invoked when a screen navigates back.
 */
package app.twofa.inject

interface NavigationListener {
    fun onNavigateBack()
}
