/*
 * An extension that can be called on a null receiver; it returns true only when the badge is
 * non-null.
 */
package app.order.display

fun SmallBadgeUIModel?.isPresent(): Boolean {
    return this != null
}
