/*
 * Immutable outcome of a Facebook login attempt, tagged by Status. The companion factories fill
 * only the fields that fit each status and leave the rest at their null defaults.
 */
package br.com.miretec.login.business.facebook

import br.com.miretec.core.model.Account
import br.com.miretec.core.model.FacebookAccount

/**
 * Every field but status is nullable, so readers must check status before trusting any other
 * field.
 */
data class FacebookLoginResult(val facebookAccount: FacebookAccount? = null,
                               val loggedAccount: Account? = null,
                               val message: String? = null, val status: Status,
                               val httpCode: Int? = null, val serverCode: Int? = null) {

    enum class Status {
        SUCCESS,
        NEW_USER,
        ERROR,
        LOADING
    }

    companion object {

        /**
         * Success keeps the HTTP and server codes next to the logged account. Either code may be
         * null.
         */
        fun success(loggedAccount: Account, httpCode: Int?, serverCode: Int?): FacebookLoginResult =
                FacebookLoginResult(loggedAccount = loggedAccount, status = Status.SUCCESS, httpCode = httpCode, serverCode = serverCode)

        fun loading(): FacebookLoginResult = FacebookLoginResult(status = Status.LOADING)

        /**
         * A new user carries only the Facebook account. loggedAccount, message and both codes stay
         * null.
         */
        fun newUser(facebookAccount: FacebookAccount): FacebookLoginResult =
                FacebookLoginResult(facebookAccount = facebookAccount, status = Status.NEW_USER)

        fun error(message: String?, httpCode: Int?, serverCode: Int?): FacebookLoginResult =
                FacebookLoginResult(message = message, status = Status.ERROR, httpCode = httpCode, serverCode = serverCode)

    }

}
