/*
 * Lists the Kotlin class objects of the club element kinds, each returned as KClass<out Element>,
 * so a caller can refer to an element kind without building one. Nothing is constructed: each call
 * returns the class reference, which is equal on every call. The entries follow the same order as
 * the factories in ClubElementRenderers, with the V2 card classes kept beside the originals.
 */
package garrorex

import br.com.miretec.garrorex.elementaryui.ActiveClubCardElement
import br.com.miretec.garrorex.elementaryui.ActiveGameElement
import br.com.miretec.garrorex.elementaryui.BenefitDetailElement
import br.com.miretec.garrorex.elementaryui.ClubProgressCardElement
import br.com.miretec.garrorex.elementaryui.ClubProgressCardV2Element
import br.com.miretec.garrorex.elementaryui.DividerElement
import br.com.miretec.garrorex.elementaryui.EmptyStateCardElement
import br.com.miretec.garrorex.elementaryui.EmptyStateCardV2Element
import br.com.miretec.garrorex.elementaryui.ErrorCardElement
import br.com.miretec.garrorex.elementaryui.ExpiredClubCardElement
import br.com.miretec.garrorex.elementaryui.InfoCardElement
import br.com.miretec.garrorex.elementaryui.InfoPosterElement
import br.com.miretec.garrorex.elementaryui.LoadingCardElement
import br.com.miretec.garrorex.elementaryui.MessageCardElement
import br.com.miretec.garrorex.elementaryui.StatementItemCardElement
import br.com.miretec.garrorex.elementaryui.TextElement
import br.com.miretec.garrorex.elementaryui.ThumbInfoBannerCardElement
import br.com.miretec.elementaryui.framework.element.models.Element
import kotlin.reflect.KClass

/**
 * Because this is an object, its functions are called on ClubElementTypes directly, and it holds
 * no state.
 */
object ClubElementTypes {
    /**
     * The out projection lets each function return a specific Element subclass under one common
     * type.
     */
    fun getBenefitDetailType(): KClass<out Element> = BenefitDetailElement::class

    fun getStatementItemCardType(): KClass<out Element> = StatementItemCardElement::class

    fun getMessageCardType(): KClass<out Element> = MessageCardElement::class

    fun getTextType(): KClass<out Element> = TextElement::class

    fun getThumbInfoBannerCardType(): KClass<out Element> = ThumbInfoBannerCardElement::class

    fun getDividerType(): KClass<out Element> = DividerElement::class

    fun getActiveClubCardType(): KClass<out Element> = ActiveClubCardElement::class

    fun getActiveGameType(): KClass<out Element> = ActiveGameElement::class

    fun getClubProgressCardType(): KClass<out Element> = ClubProgressCardElement::class

    fun getEmptyStateCardType(): KClass<out Element> = EmptyStateCardElement::class

    fun getErrorCardType(): KClass<out Element> = ErrorCardElement::class

    fun getExpiredClubCardType(): KClass<out Element> = ExpiredClubCardElement::class

    fun getInfoCardType(): KClass<out Element> = InfoCardElement::class

    fun getLoadingCardType(): KClass<out Element> = LoadingCardElement::class

    /**
     * ClubProgressCardV2Element is its own class, so it compares unequal to the type from
     * getClubProgressCardType.
     */
    fun getClubProgressCardV2Type(): KClass<out Element> = ClubProgressCardV2Element::class

    fun getEmptyStateCardV2Type(): KClass<out Element> = EmptyStateCardV2Element::class

    /**
     * This is the last entry, in step with createInfoPosterRenderer at the end of
     * ClubElementRenderers.
     */
    fun getInfoPosterType(): KClass<out Element> = InfoPosterElement::class
}
