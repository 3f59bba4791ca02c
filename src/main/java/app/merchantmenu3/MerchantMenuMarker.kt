/*
 * An empty interface with no members, implemented by MerchantMenuCache.
 */
package app.merchantmenu3

interface MerchantMenuMarker
