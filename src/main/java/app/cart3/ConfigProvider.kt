/*
 * Supplies optional highlight banner content through a call-style invoke operator.
 */
package app.cart3

import orderlist.banner.HighlightBannerContent

interface ConfigProvider {
    operator fun invoke(): HighlightBannerContent?
}
