/*
 * Rating row with a title label and a rating bar, but no subtitle view.
 */
package app.injection.evaluate

import app.chat.databinding.RatingBinding

class CriteriaRatingViewHolder(private val binding: RatingBinding, adapter: Adapter) :
    RatingViewHolder(binding.root, binding.ratingLabel, null, binding.ratingBar, adapter)
