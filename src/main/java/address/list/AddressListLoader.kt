/*
 * A single shared Traceable object, parameterized with AddressListSource and identified by its
 * fixed code.
 */
package address.list

import tracing.Traceable

object AddressListLoader : Traceable<AddressListSource>(code = "ADDRESS-LIST-LOAD")
