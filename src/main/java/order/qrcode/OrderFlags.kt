/*
 * Declares two boolean feature switches for order checkout options.
 */
package order.qrcode

interface OrderFlags {
    val isPixQrCodeCheckoutEnabled: Boolean
    val isIfoodVouchersEnabled: Boolean
}
