/*
 * Vertical layout variant of the rating question holder, passing its optional header texts and
 * rating bar to the shared base.
 */
package br.com.miretec.order.view

import br.com.miretec.databinding.SurveyQuestionRatingVerticalBinding

class SurveyQuestionRatingVerticalViewHolder(
    val binding: SurveyQuestionRatingVerticalBinding,
    adapter: OrderEvaluateAdapter
) : SurveyQuestionRatingViewHolder(
    binding.root,
    binding.header?.title,
    binding.header?.subtitle,
    binding.criteriaRating,
    adapter
)
