/*
 * Converts a merchant metadata response into its database entity by walking the nesting top-down:
 * metadata, then info, then banner and bottom sheet, then the sheet's image and buttons. Each
 * level has its own private converter that copies fields across. Nullable blocks at the upper
 * levels (ifoodClub, banner, bottomSheet) become null in the entity when absent, while the bottom
 * sheet's image and buttons are passed straight to converters that take non-null arguments.
 */
package app.menu.mapping

import app.core.mapping.Mapper
import br.com.miretec.database.entity.restaurant.GarroRexBannerEntity
import br.com.miretec.database.entity.restaurant.GarroRexBottomSheetEntity
import br.com.miretec.database.entity.restaurant.GarroRexBottomSheetImageEntity
import br.com.miretec.database.entity.restaurant.GarroRexBottomSheetPrimaryButtonEntity
import br.com.miretec.database.entity.restaurant.GarroRexBottomSheetSecondaryButtonEntity
import br.com.miretec.database.entity.restaurant.GarroRexInfoEntity
import br.com.miretec.database.entity.restaurant.MerchantMetadataEntity
import br.com.miretec.restaurant.data.GarroRexBannerResponse
import br.com.miretec.restaurant.data.GarroRexBottomSheetImageResponse
import br.com.miretec.restaurant.data.GarroRexBottomSheetPrimaryButtonResponse
import br.com.miretec.restaurant.data.GarroRexBottomSheetResponse
import br.com.miretec.restaurant.data.GarroRexBottomSheetSecondaryButtonResponse
import br.com.miretec.restaurant.data.GarroRexInfoResponse
import br.com.miretec.restaurant.data.MerchantMetadataResponse

class MerchantMetadataMapper : Mapper<MerchantMetadataResponse, MerchantMetadataEntity> {

    /**
     * Entry point required by Mapper; a missing ifoodClub block yields an entity whose ifoodClub
     * is null.
     */
    override fun mapFrom(from: MerchantMetadataResponse): MerchantMetadataEntity {
        return MerchantMetadataEntity(
            ifoodClub = from.ifoodClub?.let { toInfoEntity(it) }
        )
    }

    /**
     * Banner and bottom sheet are handled independently, so an info entity can hold either, both
     * or neither.
     */
    private fun toInfoEntity(from: GarroRexInfoResponse): GarroRexInfoEntity {
        return GarroRexInfoEntity(
            banner = from.banner?.let { toBannerEntity(it) },
            bottomSheet = from.bottomSheet?.let { toBottomSheetEntity(it) }
        )
    }

    /**
     * Image, title and action are copied as they are; the raw priority goes through
     * Priority.safeValueOf instead of being copied.
     */
    private fun toBannerEntity(from: GarroRexBannerResponse): GarroRexBannerEntity {
        return GarroRexBannerEntity(
            image = from.image,
            title = from.title,
            action = from.action,
            priority = GarroRexBannerEntity.Priority.safeValueOf(from.priority)
        )
    }

    /**
     * The image and both buttons are converted unconditionally, unlike the optional blocks one
     * level up.
     */
    private fun toBottomSheetEntity(from: GarroRexBottomSheetResponse): GarroRexBottomSheetEntity {
        return GarroRexBottomSheetEntity(
            image = toBottomSheetImageEntity(from.image),
            title = from.title,
            subtitle = from.subtitle,
            primaryButton = toPrimaryButtonEntity(from.primaryButton),
            secondaryButton = toSecondaryButtonEntity(from.secondaryButton)
        )
    }

    /**
     * Url, width and height are copied as given, with no scaling or checks.
     */
    private fun toBottomSheetImageEntity(from: GarroRexBottomSheetImageResponse): GarroRexBottomSheetImageEntity {
        return GarroRexBottomSheetImageEntity(
            url = from.url,
            width = from.width,
            height = from.height
        )
    }

    private fun toPrimaryButtonEntity(from: GarroRexBottomSheetPrimaryButtonResponse): GarroRexBottomSheetPrimaryButtonEntity {
        return GarroRexBottomSheetPrimaryButtonEntity(
            title = from.title,
            action = from.action
        )
    }

    private fun toSecondaryButtonEntity(from: GarroRexBottomSheetSecondaryButtonResponse): GarroRexBottomSheetSecondaryButtonEntity {
        return GarroRexBottomSheetSecondaryButtonEntity(title = from.title)
    }
}
