/*
 * Holds a user account, with a login check and an empty default.
 */
package br.com.miretec.core.model

import br.com.miretec.core.domain.model.login.LoginTypeModel
import java.io.Serializable
import util.numeric.isNullOrZero

data class Account(
    var id: Long = 0,
    var uuid: String = "",
    val name: String = "",
    val email: String = "",
    val facebookId: String? = null,
    val document: String = "",
    val phones: List<Phone> = emptyList(),
    val loginType: LoginTypeModel?
) : Serializable {

    val emailDomain: String
        get() = email.substringAfter("@").trim()

    /**
     * Logged in only when id is nonzero and uuid, name and email are all non-empty.
     */
    fun isLogged() = !id.isNullOrZero() && uuid.isNotEmpty() && name.isNotEmpty() && email.isNotEmpty()

    fun isNotLogged(): Boolean = !isLogged()

    companion object {
        // Passes "" as facebookId rather than the null default.
        fun emptyAccount(): Account = Account(0L, "", "", "", "", "", emptyList(), null)
    }
}
