/*
 * Contract that produces the resolution-review options model when invoked, without any input.
 */
package app.chat.factory

import br.com.miretec.chat.domain.model.ChatResolutionReviewOptionsModel

interface ResolutionReviewOptionsSource {
    operator fun invoke(): ChatResolutionReviewOptionsModel
}
