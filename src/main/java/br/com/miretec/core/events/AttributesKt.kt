/*
 * Extension helpers that turn nullable or empty values into strings for event attributes, mostly
 * by substituting the shared None placeholder.
 */
package br.com.miretec.core.events

import br.com.miretec.core.events.login.LoginEventType

internal fun LoginEventType.toAnalyticsValue(): String =
    when (this) {
        LoginEventType.LOGIN -> "iFood"
        LoginEventType.LOGIN_FACEBOOK -> "Facebook"
        LoginEventType.LOGIN_ACCOUNTKIT_PHONE -> "Mobile"
        LoginEventType.LOGIN_ACCOUNTKIT_EMAIL -> "AccountKit-Email"
        LoginEventType.LOGIN_EMAIL -> "iFood Email"
        LoginEventType.REGISTER -> "Register"
    }

internal fun <T> T?.noneIfNull(): String = this?.toString() ?: AttributeValue.NONE

@Suppress("ReturnCount")
internal fun String?.noneIfEmpty(): String {
    // The literal text "null" is treated as absent, the same as null or blank input.
    if (this == null || this == "null") {
        return AttributeValue.NONE
    }
    if (this.isBlank()) return AttributeValue.NONE

    return this
}

internal fun Number?.noneIfNullOrZero(): String {
    // Only an Int zero maps to None; 0L or 0.0 fail the Int check and come back as "0" and "0.0".
    return if (this == null || (this is Int && this == 0)) {
        "None"
    } else {
        this.toString()
    }
}

internal fun List<*>.toEventValue(): String? =
    if (this.isNotEmpty()) {
        joinToString(", ")
    } else null

/**
 * Null counts as false.
 */
internal fun Boolean?.toEventValue(): String =
    if (this == true)
        "True"
    else
        "False"

/**
 * Null or empty gives None; otherwise the items are joined with a bare comma, so ["a","b"] gives
 * "a,b", not the ", " separator used by List.toEventValue.
 */
internal fun List<String>?.noneIfEmpty(): String {
    return if (this != null && this.isEmpty()) {
        AttributeValue.NONE
    } else {
        this?.reduce { acc, s -> "$acc,$s" } ?: AttributeValue.NONE
    }
}
