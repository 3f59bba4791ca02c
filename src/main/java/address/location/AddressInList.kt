package address.location

import app.address2.AddressLookupResult
import br.com.miretec.database.entity.address.AddressEntity
import java.io.Serializable

/**
 * The defaults describe an unselected LOCATION entry with no address or lookup result.
 */
data class AddressInList(
    val selected: Boolean = false,
    val kebabRotated: Boolean = false,
    val address: AddressEntity? = null,
    val addressLocationResult: AddressLookupResult? = null,
    val type: AddressType = AddressType.LOCATION
) : Serializable {
    /** The current-location entry: its address is not saved yet, so the user confirms it on the map first. */
    val needsConfirmation: Boolean get() = type == AddressType.LOCATION
}
