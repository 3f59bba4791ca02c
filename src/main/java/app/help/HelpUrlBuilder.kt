/*
 * Turns a help entry point, with an optional order id, full-service flag and deep-link path, into
 * a URL under the configured help base URL. build maps each entry point to a HelpPage and passes
 * it to buildUrl. buildUrl appends the page's url segment, plus the order id for the order and
 * cancellation pages or the path for the generic-article page. The two TwoFa entry points are
 * handed to GetTwoFaArticleUrl instead. Every result then has repeated slashes collapsed, except a
 * pair that follows a colon.
 */
package app.help

import app.common.orFalse
import app.help2.HelpEntryPoint
import app.help2.HelpPage
import app.links.LinkBuilder
import payment.config.PaymentConfig

class HelpUrlBuilder(
    private val configurationRepository: PaymentConfig,
    private val getTwoFaArticleUrl: GetTwoFaArticleUrl
) : LinkBuilder {
    /**
     * Joins segments onto the base URL for each page. With base B, ORDER and id 42, the result is
     * B/<ORDER.url>/42. The order and cancellation pages fall back to the bare base URL when
     * orderId is null, and the generic article does the same when deepLinkPath is null.
     */
    private fun buildUrl(helpNavigation: HelpPage, orderId: String?, deepLinkPath: String?): String {
        val baseUrl = getBaseUrl()

        return when (helpNavigation) {
            HelpPage.ORDER -> {
                if (orderId != null) {
                    "$baseUrl/${HelpPage.ORDER.url}/$orderId"
                } else {
                    baseUrl
                }
            }
            HelpPage.CANCELLATION -> {
                if (orderId != null) {
                    "$baseUrl/${HelpPage.CANCELLATION.url}/$orderId"
                } else {
                    baseUrl
                }
            }
            // These pages ignore both orderId and deepLinkPath.
            HelpPage.ACCOUNT_DATA_COPY -> "$baseUrl/${HelpPage.ACCOUNT_DATA_COPY.url}"
            HelpPage.CLUB_HELP -> "$baseUrl/${HelpPage.CLUB_HELP.url}"
            HelpPage.IFOOD_CARD_HELP -> "$baseUrl/${HelpPage.IFOOD_CARD_HELP.url}"
            HelpPage.PAYMENT_HELP -> "$baseUrl/${HelpPage.PAYMENT_HELP.url}"
            HelpPage.WAITING_PAYMENT_FULL_SERVICE -> "$baseUrl/${HelpPage.WAITING_PAYMENT_FULL_SERVICE.url}"
            HelpPage.WAITING_PAYMENT_MARKETPLACE -> "$baseUrl/${HelpPage.WAITING_PAYMENT_MARKETPLACE.url}"
            HelpPage.WAITING_ORDER_DECLINED_IS_FULL_SERVICE -> "$baseUrl/${HelpPage.WAITING_ORDER_DECLINED_IS_FULL_SERVICE.url}"
            HelpPage.WAITING_ORDER_DECLINED_IS_MARKETPLACE -> "$baseUrl/${HelpPage.WAITING_ORDER_DECLINED_IS_MARKETPLACE.url}"
            HelpPage.GENERIC_HELP_ARTICLE -> {
                // The path is inserted as given, so a leading slash in it produces a double slash
                // that build later collapses.
                if (deepLinkPath != null) {
                    "$baseUrl/${deepLinkPath}"
                } else {
                    baseUrl
                }
            }
        }
    }

    /**
     * An unset help URL becomes an empty string, so a result such as /<segment>/42 starts with a
     * slash instead of a host.
     */
    private fun getBaseUrl() = configurationRepository.helpUrl.orEmpty()

    override fun build(accessPoint: HelpEntryPoint, orderUuid: String?, isFullService: Boolean?, deepLinkPath: String?): String {
        // Each entry point selects a page; entry points not listed here fall through to the bare
        // base URL.
        val url = when (accessPoint) {
            // These four entry points all land on the order page and differ only in the orderUuid
            // the caller passes.
            HelpEntryPoint.WAITING,
            HelpEntryPoint.ORDER_DETAILS_HEADER,
            HelpEntryPoint.ORDER_DETAILS_COMPONENT,
            HelpEntryPoint.ORDER_LIST -> {
                buildUrl(
                    helpNavigation = HelpPage.ORDER,
                    orderId = orderUuid,
                    deepLinkPath = null
                )
            }
            HelpEntryPoint.WAITING_CANCEL_ORDER -> {
                buildUrl(
                    helpNavigation = HelpPage.CANCELLATION,
                    orderId = orderUuid,
                    deepLinkPath = null
                )
            }
            HelpEntryPoint.ACCOUNT_DATA_COPY -> {
                buildUrl(
                    helpNavigation = HelpPage.ACCOUNT_DATA_COPY,
                    orderId = null,
                    deepLinkPath = null
                )
            }
            // Both TwoFa entry points bypass buildUrl and its page table, and the resolver
            // receives the raw base URL.
            HelpEntryPoint.TWO_FA_TEMPORARY_BLOCKED_PIN,
            HelpEntryPoint.TWO_FA_PERMANENT_BLOCKED_PIN -> {
                getTwoFaArticleUrl.resolveUrl(
                    baseUrl = getBaseUrl(),
                    accessPoint = accessPoint
                )
            }
            HelpEntryPoint.CLUB -> {
                buildUrl(
                    helpNavigation = HelpPage.CLUB_HELP,
                    orderId = null,
                    deepLinkPath = null
                )
            }
            HelpEntryPoint.IFOOD_CARD -> {
                buildUrl(
                    helpNavigation = HelpPage.IFOOD_CARD_HELP,
                    orderId = null,
                    deepLinkPath = null
                )
            }
            HelpEntryPoint.PAYMENT -> {
                buildUrl(
                    helpNavigation = HelpPage.PAYMENT_HELP,
                    orderId = null,
                    deepLinkPath = null
                )
            }
            HelpEntryPoint.WAITING_PAYMENT -> {
                // The full-service page is chosen only when isFullService.orFalse() is true;
                // otherwise the marketplace page is used.
                if (isFullService.orFalse()) {
                    buildUrl(
                        helpNavigation = HelpPage.WAITING_PAYMENT_FULL_SERVICE,
                        orderId = null,
                        deepLinkPath = null
                    )
                } else {
                    buildUrl(
                        helpNavigation = HelpPage.WAITING_PAYMENT_MARKETPLACE,
                        orderId = null,
                        deepLinkPath = null
                    )
                }
            }
            HelpEntryPoint.WAITING_DECLINED_PIX -> {
                // Same full-service/marketplace split as WAITING_PAYMENT, applied to the declined
                // pages.
                if (isFullService.orFalse()) {
                    buildUrl(
                        helpNavigation = HelpPage.WAITING_ORDER_DECLINED_IS_FULL_SERVICE,
                        orderId = null,
                        deepLinkPath = null
                    )
                } else {
                    buildUrl(
                        helpNavigation = HelpPage.WAITING_ORDER_DECLINED_IS_MARKETPLACE,
                        orderId = null,
                        deepLinkPath = null
                    )
                }
            }
            // This is the only entry point that forwards deepLinkPath; every other one drops it.
            HelpEntryPoint.DEEP_LINK -> {
                buildUrl(
                    helpNavigation = HelpPage.GENERIC_HELP_ARTICLE,
                    orderId = null,
                    deepLinkPath = deepLinkPath
                )
            }
            else -> getBaseUrl()
        }

        // Collapses double slashes left by joining the path segments (not the scheme's)
        return url.replace(Regex("(?<!:)//"), "/")
    }
}
