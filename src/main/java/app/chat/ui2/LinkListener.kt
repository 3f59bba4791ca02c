/*
 * Callback that receives the link string the user tapped.
 */
package app.chat.ui2

interface LinkListener {
    fun onLinkClick(link: String)
}
