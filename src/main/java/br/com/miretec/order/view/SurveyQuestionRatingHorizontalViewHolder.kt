/*
 * Reuses the shared rating holder for the horizontal layout, passing null where the third view
 * belongs.
 */
package br.com.miretec.order.view

import br.com.miretec.databinding.SurveyQuestionRatingHorizontalBinding

class SurveyQuestionRatingHorizontalViewHolder(
    val binding: SurveyQuestionRatingHorizontalBinding,
    adapter: OrderEvaluateAdapter
) :
    SurveyQuestionRatingViewHolder(binding.root, binding.title, null, binding.criteriaRating, adapter)
