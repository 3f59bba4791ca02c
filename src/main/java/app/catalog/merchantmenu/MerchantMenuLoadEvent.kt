/*
 * Names the trace event for merchant menu loading, whose errors are MerchantMenuLoadError codes.
 */
package app.catalog.merchantmenu

import tracing.Traceable

object MerchantMenuLoadEvent: Traceable<MerchantMenuLoadError>("CATALOG-MERCHANT-MENU-LOAD")
