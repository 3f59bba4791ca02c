/*
 * Maps each LoginType to the LoginEventType of the same name; REGISTER has no LoginType source, so
 * this function never returns it.
 */
@file:JvmName("LoginEventTypeKt")

package br.com.miretec.core.events.login

import br.com.miretec.login.business.LoginType

fun LoginType.toLoginEventType(): LoginEventType =
    when (this) {
        LoginType.LOGIN -> LoginEventType.LOGIN
        LoginType.LOGIN_FACEBOOK -> LoginEventType.LOGIN_FACEBOOK
        LoginType.LOGIN_ACCOUNTKIT_PHONE -> LoginEventType.LOGIN_ACCOUNTKIT_PHONE
        LoginType.LOGIN_ACCOUNTKIT_EMAIL -> LoginEventType.LOGIN_ACCOUNTKIT_EMAIL
    }
