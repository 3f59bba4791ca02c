/*
 * Converts a profile response into a ProfileModel. Components default to an empty list when
 * missing. The analytics part, the prompt and the survey are each mapped only when present, and
 * the survey conversion is handed to the injected surveyMapper. Every nested helper returns null
 * for null input, and the prompt helper also returns null when its required fields cannot be
 * resolved.
 */
package club.sylemex.mapper

import app.core.mapping.Mapper
import app.di.session.AlteTecResponseMapper
import br.com.miretec.garrorex.data.model.response.GarroRexProfileAnalyticsResponse
import br.com.miretec.garrorex.data.model.response.GarroRexProfilePromptButtonResponse
import br.com.miretec.garrorex.data.model.response.GarroRexProfilePromptImageResponse
import br.com.miretec.garrorex.data.model.response.GarroRexProfilePromptResponse
import br.com.miretec.garrorex.data.model.response.GarroRexProfileResponse
import club.sylemex.ProfileAnalytics
import club.sylemex.ProfileModel
import club.sylemex.ProfilePromptModel
import club.sylemex.ProfileSubscriptionType
import club.sylemex.PromptButton
import club.sylemex.PromptImage
import club.sylemex.PromptPresentation

class ClubProfileMapper(
    private val surveyMapper: AlteTecResponseMapper
) : Mapper<GarroRexProfileResponse, ProfileModel> {

    private fun mapAnalytics(response: GarroRexProfileAnalyticsResponse?) = response?.run {
        ProfileAnalytics(
            screenState = screenState
        )
    }

    private fun mapPromptButton(response: GarroRexProfilePromptButtonResponse?) = response?.run {
        PromptButton(
            text = text,
            action = action
        )
    }

    private fun mapPromptImage(response: GarroRexProfilePromptImageResponse?) = response?.run {
        PromptImage(
            url = url,
            width = width,
            height = height
        )
    }

    /**
     * The type and the subscription type must match an enum constant name exactly, so a lowercase
     * spelling does not match. The id must also be non-null. Any failed check exits through
     * return@run null, which discards the whole prompt instead of building it partly.
     */
    private fun mapPrompt(response: GarroRexProfilePromptResponse?) = response?.run {
        ProfilePromptModel(
            type = PromptPresentation.values().firstOrNull { it.name == type } ?: return@run null,
            id = id ?: return@run null,
            subscriptionType = parsePromptKind(subscriptionType) ?: return@run null,
            timeToLive = truncateToDate(timeToLive),
            title = title,
            subtitle = subtitle,
            image = mapPromptImage(image),
            primaryButton = mapPromptButton(primaryButton),
            secondaryButton = mapPromptButton(secondaryButton)
        )
    }

    private fun parsePromptKind(value: String?): ProfileSubscriptionType? {
        return ProfileSubscriptionType.values().firstOrNull { it.name == value }
    }

    /**
     * Truncates a datetime value in order to keep only the date part (its first 10 characters).
     */
    private fun truncateToDate(timeToLive: String?): String? = when {
        // A null input fails the range check, because `in` is false for null, and then falls to
        // the else branch, where the safe call returns null. A 9-character value returns null. A
        // 19-character value keeps indices 0 through 9, which is 10 characters.
        timeToLive?.length in 0..9 -> null
        else -> timeToLive?.substring(0..9)
    }

    /**
     * The survey is converted only when it is non-null; otherwise it stays null.
     */
    override fun mapFrom(from: GarroRexProfileResponse): ProfileModel {
        return ProfileModel(
            components = from.components.orEmpty(),
            analytics = mapAnalytics(from.analytics),
            prompt = mapPrompt(from.prompt),
            survey = from.survey?.let(surveyMapper::mapFrom)
        )
    }
}
