/*
 * Holds a login attempt's outcome with its origin, event and access type; errorType is required
 * even on success, while both codes may be null.
 */
package br.com.miretec.core.events

import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.core.events.login.LoginEventType
import br.com.miretec.login.business.LoginAccessType
import br.com.miretec.login.business.LoginOrigin

data class CallbackAuthenticate(
    val succeed: Boolean,
    val loginOrigin: LoginOrigin,
    val loginEventType: LoginEventType,
    val loginAccessType: LoginAccessType,
    val errorType: CallbackErrorType,
    val serverCode: Int?,
    val httpCode: Int?
)
