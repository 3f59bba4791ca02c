/*
 * True only when the badge is visible and its text is non-empty.
 */
package app.profile2

fun ProfileBadgeModel.hasVisibleContent(): Boolean = isVisible && content.isNotEmpty()
