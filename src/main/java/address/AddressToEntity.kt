package address

import app.address.Address2
import app.address.toEntity
import br.com.miretec.database.entity.address.AddressEntity

/**
 * The session address as a stored entity, through AddressEntityMapper's Address.toEntity.
 */
fun toEntity(address: Address2): AddressEntity = address.toEntity()
