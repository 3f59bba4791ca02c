/*
 * Binds one suggestion to a list-row binding in one of three exclusive states: loading shows a
 * spinner, voted shows the voted mark with an accessibility description, and otherwise the row is
 * tappable and shows the vote control. Loading is checked first, so a row with a vote in flight
 * shows the spinner even if it is already marked voted.
 */
package br.com.miretec.suggestion.view

import br.com.miretec.R
import br.com.miretec.database.entity.suggestion.SuggestionEntity
import br.com.miretec.databinding.SuggestRestaurantListItemBinding
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

class SuggestRestaurantItem(private val binding: SuggestRestaurantListItemBinding) {

    fun bind(suggestion: SuggestionEntity, isLoading: Boolean, listener: (SuggestionEntity) -> Unit) {
        val resources = binding.context().resources
        binding.restaurantName.text = suggestion.name

        // A null neighborhood hides the description view and leaves its old text unseen.
        suggestion.neighborhood?.let { neighborhood ->
            binding.restaurantDescription.text = neighborhood
            binding.restaurantDescription.show()
        } ?: binding.restaurantDescription.hide()

        // Cleared first because rows are reused; only the voted branch sets it again.
        binding.container.contentDescription = null
        when {
            isLoading -> {
                binding.container.setOnClickListener(null)
                binding.container.isClickable = false
                binding.loading.show()
                binding.vote.hide()
                binding.voted.hide()
            }
            suggestion.voted -> {
                binding.container.setOnClickListener(null)
                binding.container.isClickable = false
                binding.container.contentDescription =
                        resources.getString(R.string.content_description_restaurant_suggested,
                               suggestion.name, suggestion.neighborhood ?: "")
                binding.voted.show()
                binding.vote.hide()
                binding.loading.hide()
            }
            else -> {
                // setOnClickListener also makes the view clickable again after a loading or voted
                // bind.
                binding.container.setOnClickListener { listener(suggestion) }
                binding.vote.show()
                binding.voted.hide()
                binding.loading.hide()
            }
        }
    }
}
