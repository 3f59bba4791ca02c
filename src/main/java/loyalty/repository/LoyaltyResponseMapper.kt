/*
 * Converts webservice loyalty responses into the loyalty domain model, field by field. A card maps
 * its goal and its progress list; the goal's reward and screen attributes map in turn, and each
 * reward and progress entry maps its data. Domain types are imported under aliases such as Goal2
 * and HomeScreen so they can sit beside the response types of the same name. Nullable response
 * parts become empty strings, empty lists, or objects with null fields rather than null.
 */
package loyalty.repository

import app.core.mapping.Mapper
import br.com.miretec.webservice.response.loyalty.Details
import br.com.miretec.webservice.response.loyalty.Dialog
import br.com.miretec.webservice.response.loyalty.Goal
import br.com.miretec.webservice.response.loyalty.Home
import br.com.miretec.webservice.response.loyalty.LoyaltyCards
import br.com.miretec.webservice.response.loyalty.MerchantDetails
import br.com.miretec.webservice.response.loyalty.Progress
import br.com.miretec.webservice.response.loyalty.Rules
import br.com.miretec.webservice.response.loyalty.ScreenAttributes
import loyalty.Dialog as Dialog2
import loyalty.Goal as Goal2
import loyalty.Home as HomeScreen
import loyalty.LoyaltyCard
import loyalty.MerchantDetails as MerchantDetails2
import loyalty.Data as OrdersData
import loyalty.Progress as Progress2
import loyalty.Reward as Reward2
import loyalty.Rules as Rules2
import loyalty.ScreenAttributes as ScreenAttributes2
import loyalty.Details as ScreenDetails

class LoyaltyResponseMapper : Mapper<List<LoyaltyCards>, List<LoyaltyCard>> {

    /**
     * Keeps order and size, so an empty input gives an empty list. Any change to LoyaltyCard
     * fields has to be made both here and in mapCard, which builds the same object.
     */
    override fun mapFrom(from: List<LoyaltyCards>): List<LoyaltyCard> {
        return from.map { loyaltyCards ->
            with(loyaltyCards) {
                LoyaltyCard(
                    achievementId = achievementId,
                    userId = userId,
                    goalId = goalId,
                    status = status,
                    createdAt = createdAt,
                    merchantId = merchantId,
                    goal = mapGoal(goal),
                    progress = mapProgressList(progress)
                )
            }
        }
    }

    /**
     * Maps one card, returning null when the response is null.
     */
    fun mapCard(response: LoyaltyCards?): LoyaltyCard? {
        return response?.let {
            with(it) {
                LoyaltyCard(
                    achievementId = achievementId,
                    userId = userId,
                    goalId = goalId,
                    status = status,
                    createdAt = createdAt,
                    merchantId = merchantId,
                    goal = mapGoal(goal),
                    progress = mapProgressList(progress)
                )
            }
        }
    }

    /**
     * A null merchantId becomes an empty string, so the domain goal always has one.
     */
    private fun mapGoal(response: Goal): Goal2 {
        with(response) {
            return Goal2(
                id = id,
                code = code,
                description = description,
                daysToExpire = daysToExpire,
                maxUses = maxUses,
                repeat = repeat,
                validFrom = validFrom,
                expirationDate = expirationDate,
                enabled = enabled,
                merchantId = merchantId.orEmpty(),
                reward = mapReward(reward),
                screenAttributes = mapScreenAttributes(screenAttributes)
            )
        }
    }

    /**
     * The response Reward and Data types are not imported, so they are named in full here and in
     * mapData.
     */
    private fun mapReward(reward: br.com.miretec.webservice.response.loyalty.Reward): Reward2 {
        with(reward) {
            return Reward2(
                type = type,
                campaignId = campaignId,
                data = mapData(reward.data)
            )
        }
    }

    /**
     * A null progress list yields an empty list, never null.
     */
    private fun mapProgressList(progress: List<Progress>?): List<Progress2> {
        // The lambda's progress shadows the list parameter, so progress.data is the element's
        // data.
        return progress?.map { progress ->
            with(progress) {
                Progress2(
                    id = id,
                    achievementId = achievementId,
                    status = status,
                    conditionType = conditionType,
                    createdAt = createdAt,
                    data = mapData(progress.data)
                )
            }
        }.orEmpty()
    }

    /**
     * Always returns an object. With null data every field is null, for example ordersCount = null
     * and remainingOrders = null.
     */
    private fun mapData(data: br.com.miretec.webservice.response.loyalty.Data?): OrdersData {
        return OrdersData(
            ordersCount = data?.ordersCount,
            voucherAmount = data?.voucherAmount,
            source = data?.source,
            pushEventSource = data?.pushEventSource,
            pushCampaignId = data?.pushCampaignId,
            targetOrders = data?.targetOrders,
            currentOrders = data?.currentOrders,
            remainingOrders = data?.remainingOrders
        )
    }

    /**
     * Each of the four screen sections maps through its own helper; home, details and dialog must
     * be non-null, while merchant details may be null.
     */
    private fun mapScreenAttributes(response: ScreenAttributes): ScreenAttributes2 {
        with(response) {
            return ScreenAttributes2(
                home = mapHome(home),
                details = mapDetails(details),
                dialog = mapDialog(dialog),
                merchantDetails = mapMerchantDetails(merchantDetails)
            )
        }
    }

    private fun mapHome(home: Home): HomeScreen {
        with(home) {
            return HomeScreen(title, successTitle)
        }
    }

    /**
     * Nested rules map through mapRules; the other fields are copied.
     */
    private fun mapDetails(details: Details): ScreenDetails {
        with(details) {
            return ScreenDetails(
                title = title,
                description = description,
                button = button,
                rules = mapRules(rules),
                titleSuccess = titleSuccess,
                descriptionSuccess = descriptionSuccess
            )
        }
    }

    private fun mapRules(rules: Rules): Rules2 {
        with(rules) {
            return Rules2(title, items)
        }
    }

    private fun mapDialog(dialog: Dialog): Dialog2 {
        with(dialog) {
            return Dialog2(title, description, button)
        }
    }

    /**
     * A missing merchantDetails still yields an object, with a null logoUrl.
     */
    private fun mapMerchantDetails(merchantDetails: MerchantDetails?): MerchantDetails2 {
        return MerchantDetails2(logoUrl = merchantDetails?.logoUrl)
    }
}
