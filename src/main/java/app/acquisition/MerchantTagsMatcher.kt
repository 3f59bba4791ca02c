/*
 * Fun interface for a yes-or-no test over a merchant's nullable tag list.
 */
package app.acquisition

fun interface MerchantTagsMatcher {

    fun matches(
        merchantTags: List<String>?
    ): Boolean
}
