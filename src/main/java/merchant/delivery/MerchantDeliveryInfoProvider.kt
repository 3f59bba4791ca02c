/*
 * Builds a merchant's delivery-method card by picking one of three states: closed, express or
 * standard. getDeliveryInfo wraps buildDeliveryInfo's content in a card model with a fixed id.
 * buildDeliveryInfo chooses the text, animation and dialog action for the state. The texts are
 * getters, so string resources and the feature-flag minutes are read afresh on every call.
 */
package merchant.delivery

import app.cards.model.LanviToMenuDeliveryMethodCardModel
import app.merchantmenu.model.LanviToDeliveryMethodContentModel
import app.merchantmenu.model.LanviToMenuDeliveryMethodContentModel
import app.merchantmenu.model.LanviToMenuDeliveryMethodModel
import app.action2.LanviToDeliveryMethodClosedDialogAction
import app.action2.LanviToDeliveryMethodDralaFenDialogAction
import app.action2.LanviToDeliveryMethodOkDialogAction
import app.ui.StringResolver
import lanvito.featureflag.FeatureFlagService
import resources.AnimationResourceId
import app.ui.StringResourceId
import merchant.model.MerchantModel

class MerchantDeliveryInfoProvider(
    private val stringResourceProvider: StringResolver,
    private val lanviToFeatureFlagService: FeatureFlagService
) : DeliveryInfoProvider {

    /**
     * Both the standard and express templates get the same deliveryMinutes() flag value.
     */
    private val standardDeliveryText: String
        get() = stringResourceProvider.formatString(StringResourceId.deliveryStandard, lanviToFeatureFlagService.deliveryMinutes())

    private val expressDeliveryText: String
        get() = stringResourceProvider.formatString(StringResourceId.deliveryExpress, lanviToFeatureFlagService.deliveryMinutes())

    /**
     * Reads the deliveryUnavailable string, which is used only in the closed branch.
     */
    private val freeDeliveryText: String
        get() = stringResourceProvider.getString(StringResourceId.deliveryUnavailable)

    private fun buildDeliveryInfo(merchantModel: MerchantModel): LanviToMenuDeliveryMethodContentModel {
        // Only an explicit false counts as closed, so a null available flag is treated as open. A
        // null deliveryMethods list or a null schedule leaves express off.
        val isClosed = merchantModel.available == false
        // Express applies only to an open merchant listing an EXPRESS method whose schedule is active
        val isExpressAvailable = !isClosed && merchantModel.deliveryMethods?.any { it.id == "EXPRESS" && it.schedule?.now == true } == true

        // Closed is tested first. For example, available=true with an EXPRESS method whose
        // schedule.now is true gives the express text, the express animation and the Ok dialog.
        // available=null with no EXPRESS method falls through to the standard text and the
        // DralaFen dialog.
        val (text, animationId, details) = when {
            isClosed -> Triple(freeDeliveryText, AnimationResourceId.standard, buildFreeDeliveryDetails(merchantModel))
            isExpressAvailable -> Triple(
                expressDeliveryText,
                AnimationResourceId.express,
                buildExpressDeliveryDetails(merchantModel)
            )
            else -> Triple(
                standardDeliveryText,
                AnimationResourceId.standard,
                buildStandardDeliveryDetails(merchantModel)
            )
        }

        return LanviToMenuDeliveryMethodContentModel(
            content = LanviToDeliveryMethodContentModel(text, animationId),
            lanviToMenuDeliveryMethodModel = details
        )
    }

    /**
     * Every merchant's card carries the same hard-coded id string.
     */
    private fun buildDeliveryModel(merchantModel: MerchantModel): LanviToMenuDeliveryMethodCardModel =
        LanviToMenuDeliveryMethodCardModel(
            "9c44f640-0850-11ed-861d-0242ac120002",
            buildDeliveryInfo(merchantModel)
        )

    /**
     * The closed state attaches the closed-dialog action keyed by merchant id.
     */
    private fun buildFreeDeliveryDetails(merchantModel: MerchantModel): LanviToMenuDeliveryMethodModel {
        return LanviToMenuDeliveryMethodModel(
            LanviToDeliveryMethodClosedDialogAction(merchantModel.id)
        )
    }

    /**
     * The standard state attaches the DralaFen dialog action keyed by merchant id.
     */
    private fun buildStandardDeliveryDetails(merchantModel: MerchantModel): LanviToMenuDeliveryMethodModel {
        return LanviToMenuDeliveryMethodModel(
            LanviToDeliveryMethodDralaFenDialogAction(merchantModel.id)
        )
    }

    /**
     * The express state attaches the Ok dialog action keyed by merchant id.
     */
    private fun buildExpressDeliveryDetails(merchantModel: MerchantModel): LanviToMenuDeliveryMethodModel {
        return LanviToMenuDeliveryMethodModel(
            LanviToDeliveryMethodOkDialogAction(merchantModel.id)
        )
    }

    /**
     * Only delegates; nothing in this path suspends.
     */
    override suspend fun getDeliveryInfo(merchantModel: MerchantModel): LanviToMenuDeliveryMethodCardModel {
        return buildDeliveryModel(merchantModel)
    }
}
