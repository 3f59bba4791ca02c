package tracing

/**
 * Trace scope for loading the user's address list; errors must be AddressListTraceError.
 */
object AddressListTrace : Traceable<AddressListTraceError>("ADDRESS-LIST-LOAD")
