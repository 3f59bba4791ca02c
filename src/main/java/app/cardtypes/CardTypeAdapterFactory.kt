/*
 * Builds the Moshi JsonAdapter.Factory that turns JSON card objects into concrete response classes
 * for IdentifiedItem, choosing each class by the string in the object's "cardType" field.
 * createAdapterFactory starts a PolymorphicJsonAdapterFactory keyed on IdentifiedItem and chains
 * one withSubtype registration per label, taking labels from CardType.typeName and
 * CarouselType.type. The result does nothing until it is added to a Moshi builder. Moshi then uses
 * it whenever an IdentifiedItem adapter is requested, and writes the same "cardType" field back
 * when serialising a card.
 */
package app.cardtypes

import br.com.miretec.nortalin.data.response.card.ActionButtonCarouselResponse
import br.com.miretec.nortalin.data.response.card.ActionButtonResponse
import br.com.miretec.nortalin.data.response.card.AwarenessBannerCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.AwarenessEvdaDorCardResponse
import br.com.miretec.nortalin.data.response.card.BannerGridCardResponse
import br.com.miretec.nortalin.data.response.card.BigBannerCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.CatalogItemCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.CatalogItemCarouselNoDeliveryCardResponse
import br.com.miretec.nortalin.data.response.card.CatalogItemCarouselV2CardResponse
import br.com.miretec.nortalin.data.response.card.CatalogItemCarouselWithTimerCardResponse
import br.com.miretec.nortalin.data.response.card.CatalogItemListCardResponse
import br.com.miretec.nortalin.data.response.card.CatalogItemListV2CardResponse
import br.com.miretec.nortalin.data.response.card.CatalogItemQuickAddCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.CatalogItemQuickAddListCardResponse
import br.com.miretec.nortalin.data.response.card.CatalogItemV3CarouselCardResponse
import br.com.miretec.nortalin.data.response.card.CatalogItemV3ListCardResponse
import br.com.miretec.nortalin.data.response.card.CatalogPromotionalItemsCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.ZentaTroCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.ZentaTroListCardResponse
import br.com.miretec.nortalin.data.response.card.ImageBannerCardResponse
import br.com.miretec.nortalin.data.response.card.ImageFolderGridCardResponse
import br.com.miretec.nortalin.data.response.card.ImageGridCardResponse
import br.com.miretec.nortalin.data.response.card.InfoCardResponse
import br.com.miretec.nortalin.data.response.card.InfoPosterCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.PelsaLixCardResponse
import br.com.miretec.nortalin.data.response.card.MelriNorCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.MelriNorListCardResponse
import br.com.miretec.nortalin.data.response.card.MediumImageBannerCardResponse
import br.com.miretec.nortalin.data.response.card.EvdaDorCardResponse
import br.com.miretec.nortalin.data.response.card.MerchantGroceryCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.MerchantGroceryListCardResponse
import br.com.miretec.nortalin.data.response.card.MerchantGroupedCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.MerchantListCardResponse
import br.com.miretec.nortalin.data.response.card.MerchantListV2CardResponse
import br.com.miretec.nortalin.data.response.card.MerchantListWithCatalogItemsCardResponse
import br.com.miretec.nortalin.data.response.card.MerchantListWithItemsCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.GalveTixMethodsClosedStateCardResponse
import br.com.miretec.nortalin.data.response.card.GalveTixMethodsOutOfAreaStateCardResponse
import br.com.miretec.nortalin.data.response.card.GalveTixMethodsScheduleOnlyCardResponse
import br.com.miretec.nortalin.data.response.card.GalveTixMethodsTimeSlotStateCardResponse
import br.com.miretec.nortalin.data.response.card.MerchantMenuItemCardResponse
import br.com.miretec.nortalin.data.response.card.MerchantMenuMinimumOrderCardResponse
import br.com.miretec.nortalin.data.response.card.MerchantMenuOverallInfoCardResponse
import br.com.miretec.nortalin.data.response.card.MerchantMenuRatingCardResponse
import br.com.miretec.nortalin.data.response.card.MerchantMenuRecentWithoutRatingCardResponse
import br.com.miretec.nortalin.data.response.card.MerchantTileCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.MerchantWithCatalogItemsCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.PrivaTorCardResponse
import br.com.miretec.nortalin.data.response.card.MosaicCardResponse
import br.com.miretec.nortalin.data.response.card.NextContentCardResponse
import br.com.miretec.nortalin.data.response.card.PaymentMethodCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.PaymentTransactionDetailsCardResponse
import br.com.miretec.nortalin.data.response.card.PaymentTransactionDetailsCopyClipboardResponse
import br.com.miretec.nortalin.data.response.card.RelatedSearchCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.RoundImageCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.SearchBarCardResponse
import br.com.miretec.nortalin.data.response.card.SearchHistoryCardResponse
import br.com.miretec.nortalin.data.response.card.SimpleCatalogItemCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.SimpleHeaderResponse
import br.com.miretec.nortalin.data.response.card.SimpleEvdaDorCardResponse
import br.com.miretec.nortalin.data.response.card.SimpleMerchantListCardResponse
import br.com.miretec.nortalin.data.response.card.SmallBannerCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.BelmeVoItemCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.BelmeVoItemListCardResponse
import br.com.miretec.nortalin.data.response.card.BelneRioCardResponse
import br.com.miretec.nortalin.data.response.card.SocialImageCardV2Response
import br.com.miretec.nortalin.data.response.card.SocialPostCardResponse
import br.com.miretec.nortalin.data.response.card.TalleNiaListCardResponse
import br.com.miretec.nortalin.data.response.card.TransactionListCardResponse
import br.com.miretec.nortalin.data.response.card.TrendingEvdaDorCardResponse
import br.com.miretec.nortalin.data.response.card.WaitingLegacyImageBannerCardResponse
import br.com.miretec.nortalin.data.response.card.WaitingLegacyInfoBannerCardResponse
import br.com.miretec.nortalin.data.response.card.WalletAccountCarouselCardResponse
import br.com.miretec.nortalin.data.response.card.WalletBalanceDescriptorCardResponse
import br.com.miretec.nortalin.data.response.card.data.voucher.list.VoucherListCardResponse
import app.cards.model.CardType
import com.squareup.moshi.JsonAdapter
import item.model.IdentifiedItem
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import app.payment.model.CarouselType

/**
 * A stateless singleton that holds only the builder function, so callers share nothing through it.
 */
object CardTypeAdapterFactory {
    /**
     * Each withSubtype call pairs one response class with one label. The same class may appear
     * under several labels, as the grouped merchant carousel does, but each label should appear
     * once, since the label alone picks the class when reading. Labels come from two enums,
     * CardType and CarouselType, so a name in one must not match a name in the other. A card whose
     * label is missing here cannot be mapped to a response class, so a new card type needs both
     * its enum entry and a line in this chain. How unknown labels, or a class registered twice,
     * behave when writing, is left to PolymorphicJsonAdapterFactory. The order of calls does not change
     * which class a label maps to; lines are grouped loosely by feature rather than sorted. The
     * factory holds no state between calls, so each call to this function builds a fresh,
     * independent factory that can be added to a Moshi builder.
     */
    fun createAdapterFactory(): JsonAdapter.Factory {
        // Each withSubtype returns a factory that carries the added pairing, so only the end of
        // the whole chain, held here, knows every label. The generic signature requires each
        // registered class to be a subtype of IdentifiedItem, so a response class outside that
        // hierarchy fails to compile. Adding a label a second time makes withSubtype throw
        // IllegalArgumentException while this function runs, not later when JSON is read. No
        // default value or fallback adapter is set, so reading an object whose cardType matches no
        // label here fails with JsonDataException.
        val factory = PolymorphicJsonAdapterFactory
            .of(IdentifiedItem::class.java, "cardType")
            .withSubtype(BigBannerCarouselCardResponse::class.java, CardType.BigBannerCarousel.typeName)
            .withSubtype(MerchantListCardResponse::class.java, CardType.MerchantList.typeName)
            .withSubtype(MerchantListV2CardResponse::class.java, CardType.MerchantListV2.typeName)
            .withSubtype(MerchantGroceryListCardResponse::class.java, CardType.CompactedMerchantList.typeName)
            .withSubtype(
                MerchantGroceryCarouselCardResponse::class.java,
                CardType.CompactedEvdaDor.typeName
            )
            .withSubtype(ZentaTroListCardResponse::class.java, CardType.ZentaTroList.typeName)
            .withSubtype(CatalogItemListCardResponse::class.java, CardType.CatalogItemList.typeName)
            .withSubtype(CatalogItemListV2CardResponse::class.java, CardType.CatalogItemListV2.typeName)
            .withSubtype(CatalogItemCarouselCardResponse::class.java, CardType.CatalogItemCarousel.typeName)
            .withSubtype(EvdaDorCardResponse::class.java, CardType.EvdaDor.typeName)
            .withSubtype(SmallBannerCarouselCardResponse::class.java, CardType.SmallBannerCarousel.typeName)
            .withSubtype(MelriNorCarouselCardResponse::class.java, CardType.MelriNorCarousel.typeName)
            .withSubtype(MelriNorListCardResponse::class.java, CardType.MelriNorList.typeName)
            .withSubtype(PrivaTorCardResponse::class.java, CardType.PrivaTor.typeName)
            .withSubtype(RoundImageCarouselCardResponse::class.java, CardType.RoundImageCarousel.typeName)
            .withSubtype(
                SimpleEvdaDorCardResponse::class.java,
                CardType.SimpleEvdaDor.typeName
            )
            .withSubtype(SimpleMerchantListCardResponse::class.java, CardType.SimpleMerchantList.typeName)
            .withSubtype(NextContentCardResponse::class.java, CardType.NextContent.typeName)
            .withSubtype(SearchHistoryCardResponse::class.java, CardType.SearchHistory.typeName)
            .withSubtype(BannerGridCardResponse::class.java, CardType.BannerGrid.typeName)
            .withSubtype(
                CatalogItemCarouselNoDeliveryCardResponse::class.java,
                CardType.CatalogItemCarouselNoDelivery.typeName
            )
            .withSubtype(
                MerchantListWithItemsCarouselCardResponse::class.java,
                CardType.MerchantListWithItemsCarousel.typeName
            )
            .withSubtype(
                CatalogItemCarouselV2CardResponse::class.java,
                CardType.CatalogItemCarouselV2.typeName
            )
            .withSubtype(ImageBannerCardResponse::class.java, CardType.ImageBanner.typeName)
            .withSubtype(InfoCardResponse::class.java, CardType.InfoCard.typeName)
            .withSubtype(SocialImageCardV2Response::class.java, CardType.SocialImageCardV2.typeName)
            .withSubtype(SocialPostCardResponse::class.java, CardType.SocialPostCard.typeName)
            .withSubtype(
                ZentaTroCarouselCardResponse::class.java,
                CardType.ZentaTroCarousel.typeName
            )
            .withSubtype(
                MerchantListWithCatalogItemsCardResponse::class.java,
                CardType.MerchantListWithCatalogItems.typeName
            )
            .withSubtype(
                SimpleCatalogItemCarouselCardResponse::class.java,
                CardType.SimpleCatalogItemCarousel.typeName
            )
            .withSubtype(
                MerchantTileCarouselCardResponse::class.java,
                CardType.MerchantTileCarousel.typeName
            )
            .withSubtype(
                CatalogItemCarouselWithTimerCardResponse::class.java,
                CardType.CatalogItemCarouselWithTimer.typeName
            )
            .withSubtype(
                MerchantGroupedCarouselCardResponse::class.java,
                CardType.MerchantGroupedCarousel.typeName
            )
            // The same response type is also registered under its legacy label.
            .withSubtype(
                MerchantGroupedCarouselCardResponse::class.java,
                CardType.MerchantGroupedCarouselOld.typeName
            )
            .withSubtype(
                WaitingLegacyImageBannerCardResponse::class.java,
                CardType.WaitingLegacyImageBanner.typeName
            )
            .withSubtype(
                WaitingLegacyInfoBannerCardResponse::class.java,
                CardType.WaitingLegacyInfoBanner.typeName
            )
            .withSubtype(
                PaymentMethodCarouselCardResponse::class.java,
                CarouselType.PaymentMethodCarousel.type
            )
            .withSubtype(
                WalletAccountCarouselCardResponse::class.java,
                CarouselType.WalletAccountCarousel.type
            )
            .withSubtype(
                WalletBalanceDescriptorCardResponse::class.java,
                CarouselType.WalletBalanceDescriptor.type
            )
            .withSubtype(
                InfoPosterCarouselCardResponse::class.java,
                CardType.InfoPosterCarousel.typeName
            )
            .withSubtype(
                TransactionListCardResponse::class.java,
                CarouselType.TransactionList.type
            )
            .withSubtype(
                TalleNiaListCardResponse::class.java,
                CarouselType.HighlightPaymentList.type
            )
            .withSubtype(
                ActionButtonCarouselResponse::class.java,
                CarouselType.ActionButtonCarousel.type
            )
            .withSubtype(
                PaymentTransactionDetailsCardResponse::class.java,
                CarouselType.PaymentTransactionDetails.type
            )
            .withSubtype(
                PaymentTransactionDetailsCopyClipboardResponse::class.java,
                CarouselType.PaymentTransactionDetailsCopyClipboard.type
            )
            .withSubtype(
                ActionButtonResponse::class.java,
                CardType.DefaultActionButton.typeName
            )
            .withSubtype(
                SimpleHeaderResponse::class.java,
                CardType.SimpleHeader.typeName
            )
            .withSubtype(
                MerchantMenuItemCardResponse::class.java,
                CardType.MerchantMenuItemList.typeName
            )
            .withSubtype(
                MerchantMenuOverallInfoCardResponse::class.java,
                CardType.MerchantMenuOverallInfo.typeName
            )
            .withSubtype(
                ImageGridCardResponse::class.java,
                CardType.ImageGrid.typeName
            )
            .withSubtype(
                ImageFolderGridCardResponse::class.java,
                CardType.ImageFolderGrid.typeName
            )
            .withSubtype(
                MediumImageBannerCardResponse::class.java,
                CardType.MediumImageBanner.typeName
            )
            .withSubtype(
                BelmeVoItemListCardResponse::class.java,
                CardType.BelmeVoItemList.typeName
            )
            .withSubtype(
                BelmeVoItemCarouselCardResponse::class.java,
                CardType.BelmeVoItemCarousel.typeName
            )
            .withSubtype(
                CatalogItemV3ListCardResponse::class.java,
                CardType.CatalogItemListV3.typeName
            )
            .withSubtype(
                CatalogItemV3CarouselCardResponse::class.java,
                CardType.CatalogItemCarouselV3.typeName
            )
            .withSubtype(
                CatalogItemQuickAddListCardResponse::class.java,
                CardType.CatalogItemQuickAddList.typeName
            )
            .withSubtype(
                CatalogItemQuickAddCarouselCardResponse::class.java,
                CardType.CatalogItemQuickAddCarousel.typeName
            )
            .withSubtype(
                AwarenessBannerCarouselCardResponse::class.java,
                CardType.AwarenessBannerCarousel.typeName
            )
            .withSubtype(
                BelneRioCardResponse::class.java,
                CardType.BelneRio.typeName
            )
            .withSubtype(
                RelatedSearchCarouselCardResponse::class.java,
                CardType.RelatedSearchCarousel.typeName
            )
            .withSubtype(
                SearchBarCardResponse::class.java,
                CardType.SearchBar.typeName
            )
            .withSubtype(
                MerchantWithCatalogItemsCarouselCardResponse::class.java,
                CardType.MerchantWithCatalogItemsCarousel.typeName
            )
            .withSubtype(
                AwarenessEvdaDorCardResponse::class.java,
                CardType.AwarenessEvdaDor.typeName
            )
            .withSubtype(
                MosaicCardResponse::class.java,
                CardType.Mosaic.typeName
            )
            .withSubtype(
                TrendingEvdaDorCardResponse::class.java,
                CardType.TrendingEvdaDor.typeName
            )
            .withSubtype(
                PelsaLixCardResponse::class.java,
                CardType.PelsaLix.typeName
            )
            .withSubtype(
                CatalogPromotionalItemsCarouselCardResponse::class.java,
                CardType.CatalogPromotionalItemsCarousel.typeName
            )
            .withSubtype(
                VoucherListCardResponse::class.java,
                CardType.WellaRiaList.typeName
            )
            .withSubtype(
                MerchantMenuRatingCardResponse::class.java,
                CardType.MerchantMenuRating.typeName
            )
            .withSubtype(
                GalveTixMethodsTimeSlotStateCardResponse::class.java,
                CardType.GalveTixMethodsTimeSlotState.typeName
            )
            .withSubtype(
                MerchantMenuRecentWithoutRatingCardResponse::class.java,
                CardType.MerchantMenuRecentWithoutRating.typeName
            )
            .withSubtype(
                GalveTixMethodsOutOfAreaStateCardResponse::class.java,
                CardType.GalveTixMethodsOutOfAreaState.typeName
            )
            .withSubtype(
                GalveTixMethodsClosedStateCardResponse::class.java,
                CardType.GalveTixMethodsClosedState.typeName
            )
            .withSubtype(
                MerchantMenuMinimumOrderCardResponse::class.java,
                CardType.MerchantMenuMinimumOrder.typeName
            )
            .withSubtype(
                GalveTixMethodsScheduleOnlyCardResponse::class.java,
                CardType.GalveTixMethodsScheduleOnlyState.typeName
            )

        // Nothing is parsed yet. The label lookup becomes an adapter only when a Moshi instance
        // holding this factory first needs an IdentifiedItem adapter.
        return factory
    }
}
