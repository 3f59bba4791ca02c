/*
 * A closed set of the two address-list sources, remote and local, each handing its own error-code
 * string to TraceErrorCode.
 */
package address.list

import tracing.TraceErrorCode

sealed class AddressListSource(errorCode: String) : TraceErrorCode(errorCode) {
    object RemoteAddressList : AddressListSource("GetAddressRemoteList")
    object LocalAddressList : AddressListSource("GetAddressLocalList")
}
