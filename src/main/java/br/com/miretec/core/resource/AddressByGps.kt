/*
 * Wraps an optional AddressEntity, which is null when not given.
 */
package br.com.miretec.core.resource

import br.com.miretec.database.entity.address.AddressEntity

data class AddressByGps(val addressEntity: AddressEntity? = null)
