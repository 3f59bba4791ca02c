/*
 * Holds a user's account profile; only externalId and phone are non-null, and taxPayerIdNumber,
 * testScope and loginType default to null when omitted.
 */
package quavonor.account

import br.com.miretec.core.domain.model.login.LoginTypeModel

data class UserAccount(
    val id: String?,
    val externalId: Long,
    val name: String?,
    val taxPayerIdNumber: String? = null,
    val phone: UserPhone,
    val email: String?,
    val language: String?,
    val registrationDate: String?,
    val tenantId: String?,
    val active: Boolean?,
    val testScope: String? = null,
    val loginType: LoginTypeModel? = null
)
