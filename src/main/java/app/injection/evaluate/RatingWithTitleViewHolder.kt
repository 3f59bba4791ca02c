/*
 * Rating row whose title and subtitle come from the binding's title block, which may be absent.
 */
package app.injection.evaluate

import app.chat.databinding.RatingWithTitleBinding

class RatingWithTitleViewHolder(private val binding: RatingWithTitleBinding, adapter: Adapter) :
    RatingViewHolder(binding.root, binding.surveyQuestionTitle?.secondText, binding.surveyQuestionTitle?.firstText, binding.ratingBar, adapter)
