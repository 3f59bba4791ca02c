/*
 * Implements the marker interface and holds a private mutable set of strings.
 */
package app.merchantmenu3

class MerchantMenuCache : MerchantMenuMarker {

    private val uniqueStrings = mutableSetOf<String>()

}
