/*
 * Fixes the generic Mapper to map AddressEntity into Address2.
 */
package app.address.mapping

import app.address.Address2
import app.core.mapping.Mapper
import br.com.miretec.database.entity.address.AddressEntity

interface AddressMapper : Mapper<AddressEntity, Address2>
