/*
 * Maps each login type to the fixed label used in login-attempt analytics. Any type not listed
 * gets notDefined.
 */
package app.login.analytics

import login.LoginType

/**
 * These strings are what the analytics reports receive, so renaming one changes the reported
 * values.
 */
fun LoginType.toDisplayName(): String {
    return when (this) {
        LoginType.LOGIN -> "iFood"
        LoginType.LOGIN_FACEBOOK -> "Facebook"
        LoginType.LOGIN_GOOGLE -> "Google"
        LoginType.LOGIN_PHONE -> "Mobile"
        LoginType.LOGIN_EMAIL -> "iFood Email"
        LoginType.REGISTER -> "Register"
        LoginType.GUEST -> "Guest"
        LoginType.LOGIN_OTP_EMAIL -> "Email-OTP"
        LoginType.LOGIN_OTP_PHONE -> "Phone-OTP"
        LoginType.CONTINUE_AS -> "continue as"
        else -> "notDefined"
    }
}
