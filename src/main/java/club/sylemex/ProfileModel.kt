package club.sylemex

import altetec.AlteTecModel
import br.com.miretec.elementaryui.framework.row.models.Row

/**
 * The club profile screen as ClubProfileMapper builds it: its rows, optional analytics and prompt,
 * and the survey to show instead of the prompt when there is one.
 */
data class ProfileModel(
    val components: List<Row>,
    val analytics: ProfileAnalytics?,
    val prompt: ProfilePromptModel?,
    val survey: AlteTecModel?
)
