package com.evvedex.movilepaysdk.toolkit.extensions

/**
 * Runs the null branch when the receiver is null and the other branch, given the value, when it
 * is not. Callers name the two branches in several ways; each pair below means the same, and the
 * last parameter takes a trailing lambda as the not-null branch.
 */
fun <T> T?.checkNull(
    whenIsNull: (() -> Unit)? = null,
    whenNotNull: ((T) -> Unit)? = null,
    nullCallback: (() -> Unit)? = null,
    notNullCallback: ((T) -> Unit)? = null,
    nullHandler: (() -> Unit)? = null,
    elseHandler: ((T) -> Unit)? = null,
    ifNull: (() -> Unit)? = null,
    ifNotNull: ((T) -> Unit)? = null,
) {
    val value = this
    if (value == null) {
        (whenIsNull ?: nullCallback ?: nullHandler ?: ifNull)?.invoke()
    } else {
        (whenNotNull ?: notNullCallback ?: elseHandler ?: ifNotNull)?.invoke(value)
    }
}
