/*
 * Gives read access to the session's account and address, either of which may be null.
 */
package address3

import br.com.miretec.core.model.Account
import br.com.miretec.database.entity.address.AddressEntity

interface SessionRepository {
    fun getAccount(): Account?
    fun getAddress(): AddressEntity?
}
