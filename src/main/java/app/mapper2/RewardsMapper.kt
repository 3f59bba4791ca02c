/*
 * Builds EvveDexRewardsModel from a rewards response. The header's title and subtitle each become
 * a CommonAccessibleText pair of text and accessibility text, and the header action is kept
 * alongside them. The two optional sections are converted the same way: each section title is
 * wrapped, and its elements are run through parseElementList.
 */
package app.mapper2

import com.evvedex.movilepaysdk.domain.rewards.EvveDexRewardsResponse
import com.evvedex.movilepaysdk.model.CommonAccessibleText
import com.evvedex.movilepaysdk.model.HeaderModel
import com.evvedex.movilepaysdk.model.EvveDexRewardsModel
import com.evvedex.movilepaysdk.model.SectionModel
import com.evvedex.movilepaysdk.model.parseElementList

internal class RewardsMapper : Mapper<EvveDexRewardsResponse, EvveDexRewardsModel> {
    /**
     * The header is always built. A missing firstSection or secondSection stays null instead of
     * becoming an empty SectionModel, so consumers must handle either section being absent.
     */
    override fun mapFrom(from: EvveDexRewardsResponse) = EvveDexRewardsModel(
        header = HeaderModel(
            title = CommonAccessibleText(
                from.header.title.text, from.header.title.accessibilityText
            ),
            subtitle = CommonAccessibleText(
                from.header.subtitle.text, from.header.subtitle.accessibilityText
            ),
            action = from.header.action
        ),
        firstSection = from.firstSection?.let { section ->
            SectionModel(
                title = CommonAccessibleText(
                    section.title.text,
                    section.title.accessibilityText
                ),
                elements = section.elements.parseElementList()
            )
        },
        secondSection = from.secondSection?.let { section ->
            SectionModel(
                title = CommonAccessibleText(
                    section.title.text,
                    section.title.accessibilityText
                ),
                elements = section.elements.parseElementList()
            )
        }
    )
}
