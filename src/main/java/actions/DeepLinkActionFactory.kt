/*
 * Turns a deep-link string into a CardAction, or null when it cannot be mapped. mapFrom parses the
 * string as a Uri and keys on its first path segment. A resolver registered under that segment in
 * cardActionMappers wins; only otherwise does resolveAction compare the segment with the known
 * AppPage paths and hand the Uri to one private parse method. Each parse method reads query
 * parameters, applies its own required-field rule and builds one action, or returns null when a
 * required value is absent. The class holds no state beyond the injected map, so calls are
 * independent of each other.
 */
package actions

import android.net.Uri
import app.action.CardAction
import app.action2.AddToBagAction
import app.action2.CardContentAction
import app.action2.CopyToClipboardAction
import app.action2.CreateFavoritesFolderAction
import app.action2.DonationsCheckoutAction
import app.action2.DonationsDetailAction
import app.action2.DonationsListAction
import app.action2.DonationsResultsAction
import app.action2.OpenFavoriteAction
import app.action2.OpenFeedAction
import app.action2.OpenFeedProfileAction
import app.action2.HomeAction
import app.action2.HomeTabAction
import app.action2.LatestOrdersAction
import app.action2.LoyaltyAction
import app.action2.OpenCatalogItemAction
import app.action2.OpenClubIfoodPageAction
import app.action2.OpenClubLoopPageAction
import app.action2.OpenGroceriesAction
import app.action2.OpenGroceriesCategoriesAction
import app.action2.OpenGroceriesCategoriesListAction
import app.action2.OpenGroceriesItemDetailsAction
import app.action2.OpenHelpPageAction
import app.action2.OpenLoyaltyDetailAction
import app.action2.OpenMerchantMenuAction
import app.action2.OpenMerchantMenuDetailsAction
import app.action2.OpenMerchantMenuRatingAction
import app.action2.OpenMerchantMenuSearchAction
import app.action2.OpenMerchantPageAction
import app.action2.OpenOrderPageAction
import app.action2.OpenPostDetailsAction
import app.action2.OpenWelraFenAction
import app.action2.OpenWebViewAction
import app.action2.PageContentAction
import app.action2.PurchaseDralaTecAction
import app.action2.LanviToAction
import app.action2.LanviToDeliveryMethodClosedDialogAction
import app.action2.LanviToDeliveryMethodDralaFenDialogAction
import app.action2.LanviToDeliveryMethodOkDialogAction
import app.action2.SearchAction
import app.action2.SearchAction2
import app.action2.ShoppingListAction
import app.action2.TooltipAction
import app.action4.GalveTixTimeSlotAction
import app.deeplink.AppPage
import app.deeplink10.OpenPaymentDetailsAction
import app.deeplink10.OpenPaymentListAction
import app.deeplink10.OpenPaymentMethodAction
import app.deeplink10.OpenPaymentPageAction
import app.deeplink10.OpenPaymentTransactionDetailsAction
import app.deeplink10.PrivoToAction
import app.deeplink10.RegisterNewPaymentAction
import app.deeplink10.SecurityMenuAction
import app.mapping.ActionMapper
import app.mapping.ParamsResolver
import app.uri.toQueryMap
import voucher.action.ApplyVoucherAction
import voucher.action.OpenWellaRiaAction
import voucher.action.RemoveVoucherAction
import voucher.action.VoucherDetailAction

/** Factory used to parse deeplink data and build a [CardAction] object. */
class DeepLinkActionFactory(
    private val cardActionMappers: Map<String, ParamsResolver>
) : ActionMapper {

    /**
     * Returns null in three cases: a null string, a Uri with no path segments, or a first segment
     * that neither the map nor resolveAction knows. Only the first segment selects the action and
     * later segments are ignored, so a path of "/a/b" is routed the same as "/a".
     */
    override fun mapFrom(action: String?, contextTitle: String?): CardAction? {
        action ?: return null
        val uri = Uri.parse(action)
        var cardAction: CardAction? = null

        if (uri.pathSegments.isNotEmpty()) {
            val canonicalName = uri.pathSegments[0]
            // Injected resolvers are checked before the built-in table. Registering a segment that
            // AppPage also defines therefore replaces the built-in parsing for it, and that
            // resolver receives the query as a map rather than the Uri.
            val paramsResolver = cardActionMappers[canonicalName]
            cardAction = if (paramsResolver != null) {
                paramsResolver.resolve(uri.toQueryMap(), contextTitle)
            } else {
                resolveAction(uri, canonicalName, contextTitle)
            }
        }

        return cardAction
    }

    /**
     * Compares the segment with the AppPage paths in order, so the first equal path wins. Some
     * pages build a new action with no arguments, some return an action used as-is without
     * construction, and the rest delegate to a parse method that may return null. Any unmatched
     * segment yields null.
     */
    private fun resolveAction(uri: Uri, action: String, contextTitle: String?): CardAction? {
        return when (action) {
            AppPage.MerchantPage.path -> parseMerchantPage(uri)
            AppPage.Merchant.path -> parseMerchant(uri, contextTitle)
            AppPage.MerchantMenuSearch.path -> {
                parseMerchantMenuSearch(
                    uri,
                    contextTitle
                )
            }
            AppPage.MerchantMenuDetails.path -> parseMerchantMenuDetails(uri)
            AppPage.GalveTixTimeSlot.path -> parseGalveTixTimeSlot(uri)
            AppPage.CatalogItem.path -> parseCatalogItem(uri, contextTitle)
            AppPage.Groceries.path -> parseGroceries(uri, contextTitle)
            AppPage.Webview.path -> parseWebview(uri)
            AppPage.WelraFen.path -> parseWelraFen(uri)
            AppPage.CardContent.path -> parseCardContent(uri)
            AppPage.CardContentFallback.path -> parseCardContentFallback(uri)
            AppPage.PageContent.path -> parsePageContent(uri)
            AppPage.Reorder.path -> parseReorder(uri)
            AppPage.Favorites.path -> parseFavorites(uri)
            // Pages mapped straight to an action ignore the query, so parameters on such links
            // have no effect.
            AppPage.CreateFavoritesFolder.path -> CreateFavoritesFolderAction()
            AppPage.Feed.path -> parseFeed(uri)
            AppPage.DonationsList.path -> DonationsListAction()
            AppPage.DonationsResults.path -> DonationsResultsAction()
            AppPage.DonationsDetail.path -> parseDonationsDetail(uri)
            AppPage.DonationsCheckout.path -> parseDonationsCheckout(uri)
            AppPage.Loyalty.path -> parseLoyalty(uri)
            // LatestOrdersAction, SecurityMenuAction and RegisterNewPaymentAction are referenced
            // without construction rather than built per call.
            AppPage.LatestOrders.path -> LatestOrdersAction
            AppPage.PaymentPage.path -> parsePaymentPage(uri)
            AppPage.PaymentMethod.path -> parsePaymentMethod(uri)
            AppPage.PaymentList.path -> parsePaymentList(uri)
            AppPage.MidaTia.path -> parseMidaTia(uri)
            AppPage.PurchaseDralaTec.path -> parsePurchaseDralaTec()
            AppPage.PaymentDetails.path -> parsePaymentDetails(uri)
            AppPage.PaymentTransactionDetails.path -> parsePaymentTransactionDetails(uri)
            AppPage.SecurityMenu.path -> SecurityMenuAction
            AppPage.WellaRia.path -> parseWellaRia(uri)
            AppPage.VoucherDetail.path -> parseVoucherDetail(uri)
            AppPage.VoucherApply.path -> parseVoucherApply(uri)
            AppPage.VoucherRemove.path -> parseVoucherRemove(uri)
            AppPage.RegisterNewPayment.path -> RegisterNewPaymentAction
            AppPage.PostDetails.path -> parsePostDetails(uri)
            AppPage.FeedProfile.path -> parseFeedProfile(uri)
            AppPage.MerchantMenuRating.path -> parseMerchantMenuRating(uri)
            AppPage.ShoppingList.path -> parseShoppingList(uri)
            AppPage.Search.path -> parseSearch(uri)
            AppPage.OpenSearch.path -> parseOpenSearch(uri)
            AppPage.OrderPage.path -> parseOrderPage(uri)
            AppPage.HelpPage.path -> parseHelpPage(uri)
            AppPage.ClubLoopPage.path -> parseClubLoopPage(uri)
            AppPage.ClubIfoodPage.path -> parseClubIfoodPage(uri)
            AppPage.CopyToClipboard.path -> parseCopyToClipboard(uri)
            AppPage.OpenTooltip.path -> parseOpenTooltip(uri)
            AppPage.HomeTab.path -> parseHomeTab(uri)
            AppPage.GroceriesItemDetails.path -> parseGroceriesItemDetails(uri)
            AppPage.GroceriesCategories.path -> parseGroceriesCategories(uri)
            AppPage.GroceriesCategoriesList.path -> parseGroceriesCategoriesList(uri)
            AppPage.LanviToDeliveryMethodOk.path -> parseLanviToDeliveryMethodOk(uri)
            AppPage.LanviToDeliveryMethodDralaFen.path -> {
                parseLanviToDeliveryMethodDralaFen(uri)
            }
            AppPage.LanviToDeliveryMethodClosed.path -> {
                parseLanviToDeliveryMethodClosed(uri)
            }
            AppPage.LanviTo.path -> {
                LanviToAction()
            }
            AppPage.Home.path -> parseHome(uri)
            else -> null
        }
    }

    // PRIVATE MAPPER METHODS

    private fun parseCatalogItem(uri: Uri, contextTitle: String?): CardAction? {
        // getQueryParameter returns null only when the key is missing. A present but empty
        // itemUuid or merchantUuid still builds an action; both keys are required.
        val itemUuid = uri.getQueryParameter("itemUuid")
        val merchantUuid = uri.getQueryParameter("merchantUuid")

        return if (itemUuid != null && merchantUuid != null) {
            OpenCatalogItemAction(itemUuid, merchantUuid, contextTitle)
        } else null
    }

    private fun parseWelraFen(uri: Uri): CardAction? {
        val page = uri.getQueryParameter("page")
        // page must be present and non-blank; otherwise no action is built.
        return if (page != null && !page.isBlank()) {
            val isModal = uri.getQueryParameter("isModal")
            // isModal defaults to true when absent. When present, only "true" in any case keeps it
            // modal: isModal=TRUE gives true and isModal=no gives false.
            val modalAsBoolean = isModal?.let { it.equals("true", true) } ?: true

            OpenWelraFenAction(
                page = page,
                isModal = modalAsBoolean
            )
        } else null
    }

    private fun parseWebview(uri: Uri): CardAction? {
        val url = uri.getQueryParameter("url")
        return if (url != null && !url.isBlank()) {
            val title = uri.getQueryParameter("title")
            val isImmersive = uri.getQueryParameter("isImmersive")
            // The nullable equals treats a missing value as not equal to "false". The view is
            // therefore immersive unless the parameter is "false" ignoring case: absent gives
            // true, "FALSE" gives false, "0" gives true. This default is the reverse of hasCover
            // in parseMerchantPage.
            val isImmersiveAsBoolean = !isImmersive.equals("false", true)

            OpenWebViewAction(
                url = url,
                title = title,
                isImmersive = isImmersiveAsBoolean,
            )
        } else null
    }

    private fun parseGroceries(uri: Uri, contextTitle: String?): CardAction? {
        val identifier = uri.getQueryParameter("identifier")
        // Only identifier is required. name and actionOrigin are forwarded as null when absent,
        // together with the caller's contextTitle.
        return if (identifier != null) {
            val groceriesName = uri.getQueryParameter("name")
            val actionOrigin = uri.getQueryParameter("actionOrigin")

            OpenGroceriesAction(identifier, groceriesName, actionOrigin, contextTitle)
        } else null
    }

    private fun parseMerchantMenuRating(uri: Uri): CardAction? {
        val identifier = uri.getQueryParameter("identifier")
        return if (identifier != null) {
            OpenMerchantMenuRatingAction(identifier)
        } else null
    }

    private fun parseFavorites(uri: Uri): CardAction? {
        val id = uri.getQueryParameter("id")
        // No parameter is required: a missing id is passed on as null, and an action is always
        // returned.
        return OpenFavoriteAction(id)
    }

    private fun parseMerchantMenuDetails(uri: Uri): CardAction? {
        val identifier = uri.getQueryParameter("identifier")
        return if (identifier != null) {
            // cuisine is always null on this path because the link carries no such parameter.
            OpenMerchantMenuDetailsAction(identifier, cuisine = null)
        } else null
    }

    private fun parseMerchantMenuSearch(uri: Uri, contextTitle: String?): CardAction? {
        val identifier = uri.getQueryParameter("identifier")
        return if (identifier != null) {
            OpenMerchantMenuSearchAction(identifier, contextTitle)
        } else null
    }

    private fun parseGalveTixTimeSlot(uri: Uri): CardAction? {
        val identifier = uri.getQueryParameter("identifier")

        return if (identifier != null) {
            GalveTixTimeSlotAction(identifier)
        } else null
    }

    private fun parseMerchant(uri: Uri, contextTitle: String?): CardAction? {
        val identifier = uri.getQueryParameter("identifier")
        // identifier is required. name, setupContext and actionOrigin are optional and forwarded
        // as read.
        return if (identifier != null) {
            val name = uri.getQueryParameter("name")
            val setupContext = uri.getQueryParameter("setupContext")
            val actionOrigin = uri.getQueryParameter("actionOrigin")
            OpenMerchantMenuAction(identifier, name, setupContext, actionOrigin, contextTitle)
        } else null
    }

    private fun parseMerchantPage(uri: Uri): CardAction? {
        val identifier = uri.getQueryParameter("identifier")
        val merchantId = uri.getQueryParameter("merchantId")

        // Both identifier and merchantId are required.
        return if (identifier != null && merchantId != null) {
            // hasCover is false when the parameter is absent, and true only for "true" ignoring
            // case.
            val hasCover =
                uri.getQueryParameter("hasCover").equals("true", true)
            val title = uri.getQueryParameter("title")
            // The query key deliveryNotes is forwarded as the action's deliveryInfo.
            val deliveryInfo = uri.getQueryParameter("deliveryNotes")

            OpenMerchantPageAction(identifier, hasCover, merchantId, title, deliveryInfo)
        } else null
    }

    private fun parseSearch(uri: Uri): CardAction? {
        // A missing key becomes "". Both term and method must be non-blank, so term="  " yields
        // null.
        val term = uri.toQueryMap()["term"] ?: ""
        val method = uri.toQueryMap()["method"] ?: ""
        return if (!term.isBlank() && !method.isBlank()) SearchAction(term, method) else null
    }

    private fun parseOpenSearch(uri: Uri): CardAction? {
        val context = uri.toQueryMap()["context"] ?: ""
        val placeholder = uri.toQueryMap()["placeholder"] ?: ""
        // Unlike parseSearch, this checks isNotEmpty, so a whitespace-only context passes.
        // placeholder may be empty.
        return if (context.isNotEmpty()) {
            SearchAction2(context, placeholder)
        } else null
    }

    private fun parseCopyToClipboard(uri: Uri): CardAction? {
        val text = uri.getQueryParameter("text")
        // An empty text parameter still builds an action; only a missing one returns null.
        return if (text != null) {
            CopyToClipboardAction(text)
        } else null
    }

    private fun parseOpenTooltip(uri: Uri): CardAction? {
        val title = uri.getQueryParameter("title")
        val subtitle = uri.getQueryParameter("subtitle")
        val buttonText = uri.getQueryParameter("button-text")

        // All three values must be non-null and non-empty. The check also smart-casts them to
        // non-null strings for the TooltipAction constructor. Note the hyphenated key button-text.
        return if (
            !title.isNullOrEmpty() &&
            !subtitle.isNullOrEmpty() &&
            !buttonText.isNullOrEmpty()
        ) {
            TooltipAction(title, subtitle, buttonText)
        } else null
    }

    private fun parseHome(uri: Uri): CardAction? {
        val title = uri.toQueryMap()["title"] ?: ""
        val type = uri.toQueryMap()["type"] ?: ""
        // Only type is checked for non-blank; a missing title is passed on as "".
        return if (!type.isBlank()) {
            HomeAction(title, type)
        } else null
    }

    private fun parseHomeTab(uri: Uri): CardAction? {
        val category = uri.toQueryMap()["category"] ?: ""
        val pageFallback = uri.toQueryMap()["page_fallback"] ?: ""
        // Both values must be non-blank. Note that the fallback key uses an underscore,
        // page_fallback.
        return if (!category.isBlank() && !pageFallback.isBlank()) {
            HomeTabAction(category, pageFallback)
        } else null
    }

    private fun parsePaymentList(uri: Uri): CardAction {
        // Never returns null; a missing id becomes an empty walletId.
        val walletId = uri.toQueryMap()["id"] ?: ""
        return OpenPaymentListAction(walletId)
    }

    private fun parsePaymentPage(uri: Uri): CardAction {
        // The keys are hyphenated (page-id, wallet-id). Missing ones become "", and an action is
        // always built.
        val pageId = uri.toQueryMap()["page-id"] ?: ""
        val walletId = uri.toQueryMap()["wallet-id"] ?: ""
        return OpenPaymentPageAction(pageId, walletId)
    }

    private fun parseMidaTia(uri: Uri): CardAction {
        val walletId = uri.toQueryMap()["wallet-id"] ?: ""
        return PrivoToAction(walletId)
    }

    private fun parsePurchaseDralaTec(): CardAction {
        // Takes no Uri: the link's query is ignored and PurchaseDralaTecAction is returned as-is.
        return PurchaseDralaTecAction
    }

    private fun parsePaymentMethod(uri: Uri): CardAction {
        // type and wallet-id default to "", so this always returns an action.
        val type = uri.toQueryMap()["type"] ?: ""
        val walletId = uri.toQueryMap()["wallet-id"] ?: ""
        return OpenPaymentMethodAction(type, walletId)
    }

    private fun parsePaymentDetails(uri: Uri?): CardAction? {
        // Accepts a nullable Uri, although resolveAction passes a non-null one.
        if (uri == null) return null

        val args = uri.toQueryMap() ?: return null
        // order-id, merchant-name and formatted-value default to "". title, subtitle, brand-id,
        // payment-channel, payment-way and payment-way-description stay null when absent. No field
        // is required, so an empty query still builds an action.
        val orderIdValue = args["order-id"] ?: ""
        val titleValue = args["title"]
        val subtitleValue = args["subtitle"]
        val merchantNameValue = args["merchant-name"] ?: ""
        val formattedValuesValue = args["formatted-value"] ?: ""
        val brandId = args["brand-id"]
        val paymentChannel = args["payment-channel"]
        val paymentWay = args["payment-way"]
        val paymentWayDescription = args["payment-way-description"]

        return OpenPaymentDetailsAction(
            orderId = orderIdValue,
            title = titleValue,
            subtitle = subtitleValue,
            brandId = brandId,
            paymentChannel = paymentChannel,
            merchantName = merchantNameValue,
            formattedValue = formattedValuesValue,
            paymentWay = paymentWay,
            paymentWayDescription = paymentWayDescription
        )
    }

    private fun parseLoyalty(uri: Uri): CardAction? {
        val merchantUuid = uri.getQueryParameter("merchantUuid")
        // Never returns null. With merchantUuid present the detail action is built; otherwise
        // LoyaltyAction is returned.
        return merchantUuid?.let {
            OpenLoyaltyDetailAction(it)
        } ?: LoyaltyAction
    }

    private fun parsePaymentTransactionDetails(uri: Uri?): CardAction? {
        if (uri == null) return null

        val queryParameters = uri.toQueryMap() ?: return null

        // Every field defaults to "" when its hyphenated key is missing, so an action is built
        // even for an empty query.
        return OpenPaymentTransactionDetailsAction(
            title = queryParameters["title"] ?: "",
            subtitle = queryParameters["subtitle"] ?: "",
            paymentId = queryParameters["payment-id"] ?: "",
            pageId = queryParameters["page-id"] ?: "",
            payableId = queryParameters["payable-id"] ?: "",
            invoiceId = queryParameters["invoice-id"] ?: ""
        )
    }

    private fun parseWellaRia(uri: Uri): CardAction {
        // page is passed as read, null included, so this always returns an action.
        return OpenWellaRiaAction(uri.getQueryParameter("page"))
    }

    private fun parseVoucherDetail(uri: Uri): CardAction? {
        val voucherCode = uri.getQueryParameter("voucherCode")
        val accessPoint = uri.getQueryParameter("accessPoint")

        // Both voucherCode and accessPoint are required.
        return if (voucherCode != null && accessPoint != null) {
            VoucherDetailAction(voucherCode, accessPoint)
        } else null
    }

    private fun parseVoucherApply(uri: Uri): CardAction {
        // All three values are optional and passed as nullable, so an action is built even when
        // the query is empty.
        return ApplyVoucherAction(
            voucherCode = uri.getQueryParameter("voucherCode"),
            campaignId = uri.getQueryParameter("campaignId"),
            benefitsToken = uri.getQueryParameter("benefitsToken")
        )
    }

    private fun parseVoucherRemove(uri: Uri): CardAction? {
        val cartId = uri.getQueryParameter("cartId")
        // cartId is the only value read, and it is required.
        return if (cartId != null) {
            RemoveVoucherAction(cartId)
        } else null
    }

    private fun parsePostDetails(uri: Uri): CardAction? {
        val title = uri.toQueryMap()["title"] ?: ""
        val id = uri.toQueryMap()["postId"]
        val merchantId = uri.toQueryMap()["merchantId"]

        // postId and merchantId are required; a missing title becomes "".
        return if (id != null && merchantId != null) {
            OpenPostDetailsAction(title, id, merchantId)
        } else null
    }

    private fun parseFeedProfile(uri: Uri): CardAction? {
        val name = uri.toQueryMap()["name"] ?: ""
        val authorId = uri.toQueryMap()["authorId"]
        // authorId is required; a missing name becomes "".
        return authorId?.let { OpenFeedProfileAction(name, it) }
    }

    private fun parseReorder(uri: Uri): CardAction? {
        val orderId = uri.getQueryParameter("orderId")
        // Reads the camelCase key orderId, whereas parseOrderPage reads order-id.
        return if (orderId != null) {
            AddToBagAction(orderId)
        } else null
    }

    private fun parseCardContent(uri: Uri): CardAction? {
        val cursor = uri.getQueryParameter("cursor")
        return if (cursor != null) {
            // Builds CardContentAction with the cursor and false. parseCardContentFallback builds
            // the same type with search_token and true.
            CardContentAction(cursor, false)
        } else null
    }

    private fun parseCardContentFallback(uri: Uri): CardAction? {
        val searchToken = uri.getQueryParameter("search_token")
        return if (searchToken != null) {
            // The true flag is the only thing that separates this fallback from a plain
            // cursor-based CardContentAction.
            CardContentAction(searchToken, true)
        } else null
    }

    private fun parsePageContent(uri: Uri): CardAction? {
        val cursor = uri.getQueryParameter("cursor")
        // cursor is required; a missing one yields null.
        return cursor?.let { PageContentAction(it) }
    }

    private fun parseFeed(uri: Uri): CardAction {
        val postId = uri.getQueryParameter("anchorPostId")
        // tab defaults to "EXPLORE" and anchorPostId is optional, so this always returns an
        // action.
        val tabName = uri.getQueryParameter("tab") ?: "EXPLORE"
        return OpenFeedAction(postId, tabName)
    }

    private fun parseDonationsDetail(uri: Uri): CardAction? {
        val campaignId = uri.getQueryParameter("campaignId")
        // campaignId is required. parseDonationsCheckout applies the same rule to the same key.
        return if (campaignId != null) {
            DonationsDetailAction(campaignId)
        } else null
    }

    private fun parseDonationsCheckout(uri: Uri): CardAction? {
        val campaignId = uri.getQueryParameter("campaignId")
        return if (campaignId != null) {
            DonationsCheckoutAction(campaignId)
        } else null
    }

    private fun parseHelpPage(uri: Uri): CardAction? {
        val pageId = uri.getQueryParameter("page-id")
        // The help page id is read from the hyphenated key page-id and is required.
        return if (pageId != null) {
            OpenHelpPageAction(pageId)
        } else null
    }

    private fun parseClubIfoodPage(uri: Uri): CardAction? {
        // Both club pages read the same clube-id key. They differ only in the action they build.
        val clubId = uri.getQueryParameter("clube-id")
        return if (clubId != null) {
            OpenClubIfoodPageAction(clubId)
        } else null
    }

    private fun parseClubLoopPage(uri: Uri): CardAction? {
        val clubId = uri.getQueryParameter("clube-id")
        return if (clubId != null) {
            OpenClubLoopPageAction(clubId)
        } else null
    }

    private fun parseOrderPage(uri: Uri): CardAction? {
        // The order id comes from the hyphenated key order-id and is required.
        val orderId = uri.getQueryParameter("order-id")
        return if (orderId != null) {
            OpenOrderPageAction(orderId)
        } else null
    }

    private fun parseShoppingList(uri: Uri): CardAction? {
        val identifier = uri.getQueryParameter("identifier")
        return if (identifier != null) {
            ShoppingListAction(identifier)
        } else null
    }

    private fun parseGroceriesCategories(uri: Uri): CardAction? {
        val groceriesCategoryId = uri.getQueryParameter("categoryId")
        val groceriesMerchantUuid = uri.getQueryParameter("merchantUuid")
        val merchantFlowType = uri.getQueryParameter("merchantFlowType")

        // categoryId and merchantUuid must be non-empty. merchantFlowType is optional and
        // forwarded as read.
        return if (
            !groceriesCategoryId.isNullOrEmpty() &&
            !groceriesMerchantUuid.isNullOrEmpty()
        ) {
            OpenGroceriesCategoriesAction(
                categoryId = groceriesCategoryId,
                merchantId = groceriesMerchantUuid,
                merchantFlowType = merchantFlowType
            )
        } else null
    }

    private fun parseGroceriesCategoriesList(uri: Uri): CardAction? {
        val groceriesMerchantUuid = uri.getQueryParameter("merchantUuid")

        // merchantUuid must be non-empty; the query key merchantUuid becomes
        // groceriesMerchantUuid.
        return if (!groceriesMerchantUuid.isNullOrEmpty()) {
            OpenGroceriesCategoriesListAction(groceriesMerchantUuid = groceriesMerchantUuid)
        } else null
    }

    private fun parseGroceriesItemDetails(uri: Uri): CardAction? {
        val groceriesItemId = uri.getQueryParameter("itemUuid")
        val groceriesMerchantUuid = uri.getQueryParameter("merchantUuid")
        val groceriesMerchantFlowType = uri.getQueryParameter("merchantFlowType")
        val groceriesCategoryName = uri.getQueryParameter("categoryName")

        // itemUuid and merchantUuid must be non-empty, and the itemUuid key feeds itemId.
        // merchantFlowType and categoryName are optional.
        return if (
            !groceriesItemId.isNullOrEmpty() &&
            !groceriesMerchantUuid.isNullOrEmpty()
        ) {
            OpenGroceriesItemDetailsAction(
                itemId = groceriesItemId,
                merchantId = groceriesMerchantUuid,
                merchantFlowType = groceriesMerchantFlowType,
                categoryName = groceriesCategoryName
            )
        } else null
    }

    /**
     * The three delivery-method dialog parsers share one rule: merchantUuid must be non-empty.
     * Only the dialog action they build differs.
     */
    private fun parseLanviToDeliveryMethodOk(uri: Uri): CardAction? {
        val merchantUuid = uri.getQueryParameter("merchantUuid")
        return if (!merchantUuid.isNullOrEmpty()) {
            LanviToDeliveryMethodOkDialogAction(merchantUuid = merchantUuid)
        } else null
    }

    private fun parseLanviToDeliveryMethodDralaFen(uri: Uri): CardAction? {
        val merchantUuid = uri.getQueryParameter("merchantUuid")
        return if (!merchantUuid.isNullOrEmpty()) {
            LanviToDeliveryMethodDralaFenDialogAction(merchantUuid = merchantUuid)
        } else null
    }

    private fun parseLanviToDeliveryMethodClosed(uri: Uri): CardAction? {
        val merchantUuid = uri.getQueryParameter("merchantUuid")
        return if (!merchantUuid.isNullOrEmpty()) {
            LanviToDeliveryMethodClosedDialogAction(merchantUuid = merchantUuid)
        } else null
    }

}
