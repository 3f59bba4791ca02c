/*
 * Turns a link string or an Android Intent into one case of a sealed set of navigation targets,
 * each carrying UTM tracking values. parse decodes a non-empty string through UriUseCases and
 * fromIntent hands over the intent's data and extras; both lead into getDeepLink. getDeepLink
 * reads the host, path segments and a few extras, then returns the first matching branch of an
 * ordered when. UTM values and "codigo" come from getDeepLinkParameterWithName, which prefers a
 * non-blank extra over a non-blank query parameter. Several branch conditions overlap, so their
 * order decides the result, and anything unmatched becomes DeepLinkEmpty with the collected UTM.
 */
package br.com.miretec.core.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.deeplink.model.UtmParams as Utm
import br.com.miretec.core.uri.UriUseCases
import br.com.miretec.toolkit.utf8Decode

/**
 * Every case exposes utm, so callers can read campaign data whatever the target is.
 */
sealed class DeepLink {
    abstract val utm: Utm

    class DeepLinkEmpty(override val utm: Utm) : DeepLink()

    /**
     * @param filterQueryParameter: refers to the "filter" parameters used in the Home Filters Deep Link
     */
    class DeepLinkHome(override val utm: Utm, val filterQueryParameter: String?) : DeepLink()
    class DeepLinkRestaurant(override val utm: Utm, val restaurantUuid: String) : DeepLink()
    /**
     * Built only by the branch whose first path segment is "delivery": city and state come from
     * the second segment and the description from the last one.
     */
    class DeepLinkRestaurantFromUrl(
        override val utm: Utm,
        val city: String,
        val state: String,
        val restaurantDescription: String
    ) : DeepLink()
    /**
     * promotionId stays null for two-segment dish links and comes from the third segment for
     * three-segment ones.
     */
    class DeepLinkDish(
        override val utm: Utm,
        val restaurantUuid: String,
        val dishCode: String,
        val promotionId: String?
    ) : DeepLink()
    class DeepLinkEvaluation(override val utm: Utm, val orderNumber: Long) : DeepLink()
    /**
     * Links read from the "status" action, from the "pedido/acompanhar" path, or from a "status"
     * host without a numeric segment all carry orderNumber 0.
     */
    class DeepLinkOrderStatus(override val utm: Utm, val orderNumber: Long) : DeepLink()
    class DeepLinkDiscoveryDetail(override val utm: Utm, val discoveryId: String) : DeepLink()
    class DeepLinkListWithExpandablePhoto(override val utm: Utm, val discoveryId: String) :
        DeepLink()

    class DeepLinkVoucher(override val utm: Utm, val voucher: String) : DeepLink()
    class DeepLinkWellaRia(override val utm: Utm) : DeepLink()
    class DeepLinkMemberGetMember(override val utm: Utm) : DeepLink()
    class DeepLinkVoucherInbox(override val utm: Utm) : DeepLink()
    /**
     * paymentOptionCode is the first path segment of a "wallet" host link, or null when the path
     * is empty.
     */
    class DeepLinkWallet(override val utm: Utm, val paymentOptionCode: String? = null) :
        DeepLink()

    class DeepLinkChat(override val utm: Utm) : DeepLink()
    class DeepLinkResetPassword(override val utm: Utm, val code: String) : DeepLink()
    class DeepLinkBag(override val utm: Utm) : DeepLink()
    class DeepLinkHomePromo(override val utm: Utm, val listId: String) : DeepLink()
    class DeepLinkSearch(override val utm: Utm, val query: String) : DeepLink()

    /**
     * The free meal code is taken from the first path segment of the "freemeal" host.
     */
    class DeepLinkFreeMeal(override val utm: Utm, val freeMealCode: String) : DeepLink()

    /**
     * @property listUUID is read from the "listUUID" query parameter of the "everyone" host
     * */
    class DeepLinkI4E(override val utm: Utm, val listUUID: String) : DeepLink()

    class DeepLinkPayment(override val utm: Utm, val qrCodeContent: String) : DeepLink()

    class DeepLinkEnableFeature(
        override val utm: Utm,
        val feature: Feature
    ) : DeepLink() {
        // Names are matched exactly and case-sensitively against the first path segment. A missing
        // or unmatched name maps to UNKNOWN.
        enum class Feature(val featureName: String) {
            WALLET("wallet"),
            UNKNOWN("unknown")
        }
    }

    class DeepLinkPlus(override val utm: Utm) : DeepLink()

    companion object {
        /**
         * Extras are passed as null, so only query parameters can supply UTM values or "codigo".
         * An empty string returns DeepLinkEmpty without calling the decoder.
         */
        fun parse(link: String, uriUseCases: UriUseCases): DeepLink {
            return if (link.isNotEmpty()) {
                getDeepLink(uriUseCases.decodeFromString(link), null)
            } else {
                DeepLinkEmpty(Utm())
            }
        }

        /**
         * When the intent has no data, host and segments are empty, so only the extras-driven
         * branches ("action" and "campaign_key") can match.
         */
        fun fromIntent(intent: Intent): DeepLink {
            return getDeepLink(intent.data, intent.extras)
        }

        private fun getDeepLink(uri: Uri?, extras: Bundle?): DeepLink {
            // These empty defaults let every branch test plain values without null checks.
            val host = uri?.host ?: ""
            val pathSegments = uri?.pathSegments ?: emptyList()
            val action = extras?.getString("action").orEmpty()
            val utmSource = getDeepLinkParameterWithName("UTM_Source", uri, extras)
            val utmCampaign =
                getDeepLinkParameterWithName("UTM_Campaign", uri, extras)
            val utmMedium = getDeepLinkParameterWithName("UTM_Medium", uri, extras)
            val utm = Utm(utmSource, utmCampaign, utmMedium)
            val campaignKey = extras?.getString("campaign_key").orEmpty()
            val codigo = getDeepLinkParameterWithName("codigo", uri, extras)

            // The first true branch wins. The restaurant, dish, money-request, enable and bag
            // hosts are compared case-insensitively, while the other hosts need an exact match.
            return when {
                pathSegments.size == 1 && host.equals("restaurant", true) -> {
                    DeepLinkRestaurant(utm, pathSegments.getOrNull(0).orEmpty())
                }

                // This branch tests the path, not the host, so any host with the path promos/<id>
                // lands here. That includes a "dish" host, because this check comes before the
                // dish branches.
                pathSegments.size == 2 && pathSegments[0].equals("promos", true) -> {
                    DeepLinkHomePromo(utm, pathSegments[1])
                }

                pathSegments.size == 2 && host.equals("dish", true) -> {
                    DeepLinkDish(
                        utm,
                        restaurantUuid = pathSegments.getOrElse(0) { "" },
                        dishCode = pathSegments.getOrElse(1) { "" },
                        promotionId = null
                    )
                }

                pathSegments.size == 3 && host.equals("dish", true) -> {
                    DeepLinkDish(
                        utm,
                        restaurantUuid = pathSegments.getOrElse(0) { "" },
                        dishCode = pathSegments.getOrElse(1) { "" },
                        promotionId = pathSegments.getOrElse(2) { null }
                    )
                }

                // For example, x/nova-senha?codigo=abc gives a reset with code "abc". Without a
                // non-blank codigo, the link falls through to later branches.
                pathSegments.size == 2 && pathSegments[1] == "nova-senha" && codigo != null -> {
                    DeepLinkResetPassword(utm, codigo)
                }

                host == "list" -> {
                    DeepLinkDiscoveryDetail(utm, pathSegments.getOrNull(0).orEmpty())
                }

                host == "member-get-member" -> {
                    DeepLinkMemberGetMember(utm)
                }

                host == "coupon-inbox" -> {
                    DeepLinkVoucherInbox(utm)
                }

                host == "search" -> {
                    // The query is the first segment passed through utf8Decode, or empty when
                    // there is no segment.
                    DeepLinkSearch(utm, query = pathSegments.getOrNull(0)?.utf8Decode().orEmpty())
                }

                host == "list-photo-exp" -> {
                    DeepLinkListWithExpandablePhoto(
                        utm,
                        pathSegments.getOrNull(0).orEmpty()
                    )
                }

                host == "wallet" -> {
                    DeepLinkWallet(utm, pathSegments.getOrNull(0))
                }

                host.equals("money-request", true) -> {
                    // The whole uri is passed on as the QR code content.
                    DeepLinkPayment(
                        utm = utm,
                        qrCodeContent = uri.toString()
                    )
                }

                host.equals("enable", true) -> {
                    val featureName = pathSegments.getOrNull(0)
                    // find returns null for an unknown name, and the elvis operator then picks
                    // UNKNOWN.
                    val feature = featureName?.let {
                        enumValues<DeepLinkEnableFeature.Feature>().find { f -> f.featureName == featureName }
                    } ?: DeepLinkEnableFeature.Feature.UNKNOWN
                    DeepLinkEnableFeature(
                        utm,
                        feature = feature
                    )
                }

                // Example: delivery/sao-paulo-sp/pizza-place gives city "sao_paulo" (text before
                // the last "-"), state "sp" (last two characters) and description "pizza_place".
                pathSegments.getOrNull(0) == "delivery" -> {

                    fun getCity(url: String?): String {
                        return url?.run {
                            // With no "-", lastIndexOf gives -1, which is coerced to 0, so the
                            // city is empty rather than throwing.
                            substring(startIndex = 0, endIndex = lastIndexOf("-").coerceAtLeast(0)).replace("-", "_")
                        } ?: ""
                    }

                    fun getState(url: String?): String {
                        return url?.run {
                            // For strings shorter than two characters, the start index is clamped
                            // to 0 and the whole string is returned.
                            substring(startIndex = (length - 2).coerceAtLeast(0), endIndex = length)
                        } ?: ""
                    }

                    fun getRestaurantDescription(url: String?): String {
                        return url?.run {
                            replace("-", "_")
                        } ?: ""
                    }

                    DeepLinkRestaurantFromUrl(
                        utm,
                        city = getCity(pathSegments.getOrNull(1)),
                        state = getState(pathSegments.getOrNull(1)),
                        restaurantDescription = getRestaurantDescription(pathSegments.lastOrNull())
                    )
                }

                host == "home" -> {
                    // filter is null when the query parameter is absent.
                    DeepLinkHome(utm, uri?.getQueryParameter("filter"))
                }

                // A missing or non-numeric segment falls through to the later branches instead of
                // throwing in toLong.
                pathSegments.size == 1 && host == "evaluation" && pathSegments[0].toLongOrNull() != null -> {
                    DeepLinkEvaluation(utm, pathSegments[0].toLong())
                }

                host.equals("bag", true) -> {
                    DeepLinkBag(utm)
                }

                // This must precede the generic voucher branch; otherwise voucher/wallet would
                // become a voucher with code "wallet".
                host == "voucher" && pathSegments.getOrNull(0) == "wallet" -> {
                    DeepLinkWellaRia(utm)
                }

                host == "voucher" -> {
                    DeepLinkVoucher(
                        utm,
                        pathSegments.getOrElse(0) { "" }
                    )
                }

                // action and campaign_key come only from extras. They are checked after the host
                // branches above, so a recognized host takes precedence.
                action == "status" -> {
                    DeepLinkOrderStatus(utm, orderNumber = 0)
                }

                campaignKey != "" -> {
                    // Reads the same extra that produced campaignKey, which is non-empty here.
                    DeepLinkVoucher(utm, extras?.getString("campaign_key").orEmpty())
                }

                pathSegments.joinToString("/") == "pedido/acompanhar" -> {
                    DeepLinkOrderStatus(utm, orderNumber = 0)
                }

                host == "status" -> {
                    // For example, status/123 gives 123, while status/abc or a missing segment
                    // gives 0.
                    val segment = pathSegments.getOrElse(0) { "0" }
                    DeepLinkOrderStatus(utm, orderNumber = segment.toLongOrNull() ?: 0)
                }
                host == "freemeal" -> {
                    DeepLinkFreeMeal(utm, pathSegments.getOrNull(0).orEmpty())
                }

                host == "chat" -> {
                    DeepLinkChat(utm)
                }

                host == "everyone" -> {
                    // listUUID is empty when the query parameter is absent.
                    DeepLinkI4E(
                        utm,
                        listUUID = uri?.getQueryParameter("listUUID").orEmpty()
                    )
                }

                host == "plus" -> {
                    DeepLinkPlus(utm)
                }

                else -> {
                    // The UTM values are kept, so tracking still works for unrecognized links.
                    DeepLinkEmpty(utm)
                }
            }
        }

        private fun getDeepLinkParameterWithName(
            name: String,
            uri: Uri?,
            extras: Bundle?
        ): String? {
            // A blank extra falls back to the query parameter. When both are blank or missing, the
            // result is null.
            return extras?.getString(name).takeIf { !it.isNullOrBlank() } ?: uri?.getQueryParameter(
                name
            ).takeIf { !it.isNullOrBlank() }
        }
    }
}
