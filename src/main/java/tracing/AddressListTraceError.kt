package tracing

/**
 * Error codes traced under AddressListTrace: the remote list failed, or the local list was used instead.
 */
sealed class AddressListTraceError(value: String) : TraceErrorCode(value) {
    object RemoteAddressList : AddressListTraceError("RemoteAddressList")
    object LocalAddressList : AddressListTraceError("LocalAddressList")
}
