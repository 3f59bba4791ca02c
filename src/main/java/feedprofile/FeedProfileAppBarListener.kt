/*
 * Receives the profile app bar's collapse and expand notifications through two callbacks.
 */
package feedprofile

interface FeedProfileAppBarListener {
    fun onCollapse()
    fun onExpand()
}
