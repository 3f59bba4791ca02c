/*
 * Gives one place to create the view factories for each club element kind, all typed as
 * ElementViewFactory. Each function only calls a constructor, so every call returns a new factory
 * and no state is kept between calls. The seventeen functions follow the same order as the element
 * classes listed in ClubElementTypes.
 */
package garrorex

import app.elements.factory.ActiveClubCardElementFactory
import app.elements.factory.ActiveGameProgressElementFactory
import app.elements.factory.BenefitDetailElementFactory
import app.elements.factory.ClubProgressElementFactory
import app.elements.factory.ClubProgressV2ElementFactory
import app.elements.factory.DividerElementFactory
import app.elements.factory.EmptyStateElementFactory
import app.elements.factory.EmptyStateV2ElementFactory
import app.elements.factory.ErrorClubCardElementFactory
import app.elements.factory.ExpiredClubCardElementFactory
import app.elements.factory.InfoCardElementFactory
import app.elements.factory.InfoPosterElementFactory
import app.elements.factory.LoadingClubCardElementFactory
import app.elements.factory.MessageCardElementFactory
import app.elements.factory.StatementItemElementFactory
import app.elements.factory.TextElementFactory
import app.elements.factory.ThumbInfoBannerElementFactory
import element.factory.ElementViewFactory

/**
 * Because this is a Kotlin object, these functions are called on ClubElementRenderers directly,
 * without creating an instance.
 */
object ClubElementRenderers {
    fun createBenefitDetailRenderer(): ElementViewFactory = BenefitDetailElementFactory()

    fun createStatementItemRenderer(): ElementViewFactory = StatementItemElementFactory()

    fun createMessageCardRenderer(): ElementViewFactory = MessageCardElementFactory()

    fun createTextRenderer(): ElementViewFactory = TextElementFactory()

    fun createThumbInfoBannerRenderer(): ElementViewFactory = ThumbInfoBannerElementFactory()

    fun createDividerRenderer(): ElementViewFactory = DividerElementFactory()

    fun createActiveClubCardRenderer(): ElementViewFactory = ActiveClubCardElementFactory()

    fun createActiveGameProgressRenderer(): ElementViewFactory = ActiveGameProgressElementFactory()

    fun createClubProgressRenderer(): ElementViewFactory = ClubProgressElementFactory()

    fun createEmptyStateRenderer(): ElementViewFactory = EmptyStateElementFactory()

    fun createErrorClubCardRenderer(): ElementViewFactory = ErrorClubCardElementFactory()

    fun createExpiredClubCardRenderer(): ElementViewFactory = ExpiredClubCardElementFactory()

    fun createInfoCardRenderer(): ElementViewFactory = InfoCardElementFactory()

    fun createLoadingClubCardRenderer(): ElementViewFactory = LoadingClubCardElementFactory()

    /**
     * This is a separate factory class from the one returned by createClubProgressRenderer. Both
     * versions are offered side by side, as with the two empty state renderers.
     */
    fun createClubProgressV2Renderer(): ElementViewFactory = ClubProgressV2ElementFactory()

    fun createEmptyStateV2Renderer(): ElementViewFactory = EmptyStateV2ElementFactory()

    /**
     * This is the last entry, matching getInfoPosterType at the end of ClubElementTypes.
     */
    fun createInfoPosterRenderer(): ElementViewFactory = InfoPosterElementFactory()
}
