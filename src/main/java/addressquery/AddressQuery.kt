package addressquery

import br.com.miretec.database.entity.address.AddressEntity

/**
 * The address handed to geocoding; it is the same entity that AddressFormManager.geocodeAddress takes.
 */
typealias AddressQuery = AddressEntity
