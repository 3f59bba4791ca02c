/*
 * Holds the outcome of an email login step as one immutable value: a status, plus whichever of the
 * account, message and HTTP or server codes that status fills. Each companion factory builds one
 * state and leaves the other fields null.
 */
package br.com.miretec.login.business.accountkit

import br.com.miretec.core.model.Account
import br.com.miretec.core.model.AkEmailAccount

/**
 * Only status is required. Which nullable fields hold values depends on the status, so callers
 * read them per status.
 */
data class AccountKitEmailLoginResult(val akAccount: AkEmailAccount? = null,
                                      val loggedAccount: Account? = null,
                                      val message: String? = null,
                                      val status: Status,
                                      val httpCode: Int? = null,
                                      val serverCode: Int? = null) {

    companion object {
        fun success(loggedAccount: Account, httpCode: Int?, serverCode: Int?) =
                AccountKitEmailLoginResult(loggedAccount = loggedAccount, status = Status.SUCCESS, httpCode = httpCode, serverCode = serverCode)

        fun loading() =
                AccountKitEmailLoginResult(status = Status.LOADING)

        /**
         * NEW_USER carries the Account Kit email account but no logged account, so loggedAccount
         * stays null.
         */
        fun newUser(akAccount: AkEmailAccount) =
                AccountKitEmailLoginResult(akAccount = akAccount, status = Status.NEW_USER)

        fun error(message: String?, httpCode: Int?, serverCode: Int?) =
                AccountKitEmailLoginResult(message = message, status = Status.ERROR, httpCode = httpCode, serverCode = serverCode)
    }

    enum class Status {
        SUCCESS,
        NEW_USER,
        ERROR,
        LOADING
    }
}
