/*
 * Converts a LoginTypeModel to the LoginType used for events, one constant for each.
 */
package br.com.miretec.core.events.helpers.me

import br.com.miretec.core.domain.model.login.LoginTypeModel
import login.LoginType

fun LoginTypeModel.toLoginEventType(): LoginType{
    return when(this){
        LoginTypeModel.LOGIN -> LoginType.LOGIN
        LoginTypeModel.LOGIN_FACEBOOK -> LoginType.LOGIN_FACEBOOK
        LoginTypeModel.LOGIN_GOOGLE -> LoginType.LOGIN_GOOGLE
        LoginTypeModel.LOGIN_OTP_EMAIL -> LoginType.LOGIN_OTP_EMAIL
        LoginTypeModel.LOGIN_OTP_PHONE -> LoginType.LOGIN_OTP_PHONE
        // The only mapping whose name differs: the event type drops the LOGIN_ prefix.
        LoginTypeModel.LOGIN_CONTINUE_AS -> LoginType.CONTINUE_AS
    }
}
