/*
 * Declares one callback that reports a dynamic page result; pageName and value are the only
 * arguments without defaults.
 */
package analytics.tracking

import payment.transaction.PaymentTransactionPageModel

interface DynamicPageCallback {
    fun callbackDynamicPage(
        success: Boolean,
        model: PaymentTransactionPageModel? = null,
        pageId: String? = null,
        pageName: String,
        section: String? = null,
        value: Number,
        source: String? = null
    )
}
