/*
 * Answers whether the post-action dialog may be shown.
 */
package feed.postaction

interface PostActionDialogGate {
    val isEnabled: Boolean
}
