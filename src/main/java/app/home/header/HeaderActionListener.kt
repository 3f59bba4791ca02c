/*
 * Three no-argument callbacks through which a header reports its actions.
 */
package app.home.header

interface HeaderActionListener {
    fun onRetryClick()
    fun onSeeAllClick()
    fun onCloseClick()
}
