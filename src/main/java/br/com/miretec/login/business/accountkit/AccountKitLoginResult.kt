/*
 * Holds a login outcome as a status plus optional fields, built through the companion factories.
 * It has the same four states as the email result, but SUCCESS carries only a masked email, not an
 * account.
 */
package br.com.miretec.login.business.accountkit

import br.com.miretec.core.model.AkAccount

data class AccountKitLoginResult(val akAccount: AkAccount? = null,
                                 val maskedEmail: String? = null,
                                 val message: String? = null,
                                 val status: Status,
                                 val httpCode: Int? = null,
                                 val serverCode: Int? = null) {

    companion object {
        /**
         * Unlike error, success records no HTTP or server code, so both stay null, and maskedEmail
         * itself may be null.
         */
        fun success(maskedEmail: String?) =
                AccountKitLoginResult(maskedEmail = maskedEmail, status = Status.SUCCESS)

        fun loading() =
                AccountKitLoginResult(status = Status.LOADING)

        fun newUser(akAccount: AkAccount) =
                AccountKitLoginResult(akAccount = akAccount, status = Status.NEW_USER)

        fun error(message: String?, httpCode: Int?, serverCode: Int?) =
                AccountKitLoginResult(message = message, status = Status.ERROR, httpCode = httpCode, serverCode = serverCode)
    }

    enum class Status {
        SUCCESS,
        NEW_USER,
        ERROR,
        LOADING
    }
}
