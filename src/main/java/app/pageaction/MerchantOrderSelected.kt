/*
 * Page action for a chosen merchant order; its merchant type is optional and defaults to null.
 */
package app.pageaction

class MerchantOrderSelected(
    val orderUuid: String,
    val merchantType: String? = null,
    val clickLocation: String
) : PageAction()
