/*
 * Wraps a login outcome with one of four statuses. The companion factories fill only the account
 * or only the message, so error and loading results always carry a null account, and success and
 * new-user results carry a null message.
 */
package br.com.miretec.login.business

data class SdkLoginResult<T>(val account: T? = null, val message: String? = null, val status: Status) {

    enum class Status {
        SUCCESS,
        NEW_USER,
        ERROR,
        LOADING
    }

    companion object {

        fun <T> success(account: T) = SdkLoginResult(account = account, status = Status.SUCCESS)

        fun <T> newUser(account: T) = SdkLoginResult(account = account, status = Status.NEW_USER)

        fun <T> error(message: String?) = SdkLoginResult<T>(message = message, status = Status.ERROR)

        fun <T> loading() = SdkLoginResult<T>(status = Status.LOADING)
    }
}
