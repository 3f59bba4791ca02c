/*
 * Fun interface, so a lambda can implement this darkstore test over a merchant's nullable tag
 * list.
 */
package app.acquisition

fun interface IsDarkStoreMerchant {

    fun matches(
        merchantTags: List<String>?
    ): Boolean
}
