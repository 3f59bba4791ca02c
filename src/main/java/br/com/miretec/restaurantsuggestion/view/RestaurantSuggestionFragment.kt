/*
 * Shows a search screen for restaurant suggestions. When the view is created, it binds the layout
 * to the view model and attaches a card list adapter. It then shows the keyboard and asks the view
 * model for location, passing the access point read from the arguments. Each edit of the search
 * input, and each non-blank IME search action, is passed to the view model's search, and tapping a
 * card asks for that place's details. newInstance writes the access point into the arguments
 * bundle as an enum ordinal, and accessPoint reads it back lazily.
 */
package br.com.miretec.restaurantsuggestion.view

import br.com.miretec.suggestion.business.SuggestRestaurantOrigin as AccessPoint
import discovery.cards.adapter.CardListAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.restaurant_suggestion.databinding.RestaurantSuggestionFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.attrs.setTopPadding as applyTopPadding
import app.ui.attrs.showKeyboard
import restaurant.suggestion.RestaurantSuggestion
import app.navigation.ui.getFragmentStatusBarHeight
import app.search.viewmodel2.RestaurantSuggestionViewModel
import app.navigation11.BackHandlers

/**
 * Suggestion new Restaurant
 */
class RestaurantSuggestionFragment :
    BaseFragment(),
    CardListAdapter.CardClickListener {

    private val viewModel by lazy { getViewModel(RestaurantSuggestionViewModel::class.java) }
    private val binding: RestaurantSuggestionFragmentBinding by viewBinding {
        RestaurantSuggestionFragmentBinding.inflate(layoutInflater)
    }

    private var adapter: CardListAdapter? = null

    private val backHandlers = BackHandlers

    /**
     * Null arguments fall back to ordinal 0, the first constant, and Bundle.getInt also returns 0
     * for an absent key, so both cases give the same value.
     */
    val accessPoint: AccessPoint by lazy {
        AccessPoint.values()[arguments?.getInt("ACCESS_POINT") ?: 0]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            // Giving the binding a lifecycle owner lets its layout expressions observe LiveData
            // only while the fragment's view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RestaurantSuggestionFragment.viewModel
            // The adapter gets this fragment as its click listener, which is how card taps reach
            // onCardClick.
            adapter = CardListAdapter(this@RestaurantSuggestionFragment).also {
                restaurantList.adapter = it
            }
            // The footer is padded by the status bar height so its content starts below the bar.
            footer.root.applyTopPadding(getFragmentStatusBarHeight())
            footer.searchClearButton.setOnClickListener(::onSearchClearClick)
            search.input.showKeyboard()

            // The fragment name is qualified because, inside with(binding), plain viewModel refers
            // to the binding's variable, not this fragment's property.
            this@RestaurantSuggestionFragment.viewModel.requestLocation(accessPoint)

            setupSearchInput()
        }
    }

    private fun setupSearchInput() {
        binding.search.input.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Every change is searched, including an emptied field, and in the empty case
                    // the keyboard is shown again.
                    viewModel.search(editable.toString())
                    if (editable?.toString().isNullOrEmpty()) binding.search.input.showKeyboard()
                }

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) = Unit

                override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            })
            setOnEditorActionListener(::onEditorAction)
        }
    }

    /**
     * Only the search action with a non-blank term searches. The text watcher has already sent the
     * same text, so this repeats that call. Returning false leaves the event unconsumed for the
     * default IME handling.
     */
    private fun onEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val term = view.text.toString()
            if (!term.isBlank()) {
                viewModel.search(term)
            }
        }
        return false
    }

    /**
     * The footer's clear button closes the screen by navigating back rather than editing the
     * input.
     */
    private fun onSearchClearClick(button: View) {
        navigator.navigateBack()
    }

    override fun onCardClick(item: RestaurantSuggestion) {
        viewModel.getPlaceDetail(item)
    }

    /**
     * Back and up presses are both handed to the shared BackHandlers object.
     */
    override fun handleBackPressed(): Boolean = backHandlers.handleBackPressed()

    override fun handleUpPressed(): Boolean = backHandlers.handleUpPressed()

    companion object {
        // Only the enum's ordinal is stored, so reordering the enum's constants changes which
        // value a saved bundle restores.
        fun newInstance(accessPoint: AccessPoint) = RestaurantSuggestionFragment().apply {
            arguments = Bundle().apply {
                putInt("ACCESS_POINT", accessPoint.ordinal)
            }
        }

    }
}
