/*
 * Shows a list of restaurant suggestions that loads more on demand, records votes on suggestions
 * and offers a form to suggest a new restaurant. onCreateView inflates the binding, wires the
 * clicks to the view model and then observes its LiveData streams. onResume reports which origin
 * opened the screen, read back from the arguments that newInstance wrote. Each observer turns a
 * Resource status into the visibility of the loading, content, error and "see more" views. The
 * binding must be assigned before the toolbar, the form and the observers are set up, and the
 * adapter must exist before any observer fires, because they all read these fields.
 */
package br.com.miretec.suggestion.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.database.entity.suggestion.SuggestionEntity
import br.com.miretec.databinding.SuggestRestaurantFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.suggestion.business.SuggestRestaurantOrigin
import br.com.miretec.suggestion.business.SuggestRestaurantRepository
import br.com.miretec.toolkit.TextChangedWatcher
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.isVisible
import br.com.miretec.toolkit.receiveFocusAccessibility
import br.com.miretec.toolkit.setInvisible
import br.com.miretec.toolkit.setVisibleOrGone
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.view.DropAlert

class SuggestRestaurantFragment : BaseFragment() {

    companion object {
        private const val EXTRA_ORIGIN = "EXTRA_ORIGIN"

        /**
         * The origin is stored as its enum ordinal, so reordering the entries of
         * SuggestRestaurantOrigin changes which origin an existing bundle maps back to.
         */
        fun newInstance(origin: SuggestRestaurantOrigin) =
            SuggestRestaurantFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_ORIGIN, origin.ordinal)
                }
            }

        private fun getSuggestRestaurantOrigin(arguments: Bundle?): SuggestRestaurantOrigin {
            // When there are no arguments the id falls back to 0, so the first declared origin is
            // used.
            val id = arguments?.getInt(EXTRA_ORIGIN) ?: 0
            return SuggestRestaurantOrigin.values()[id]
        }

    }

    /**
     * Created lazily on first access, which is the adapter setup in onCreateView.
     */
    val viewModel: SuggestRestaurantViewModel by lazy { getViewModel(SuggestRestaurantViewModel::class.java) }
    private lateinit var binding: SuggestRestaurantFragmentBinding
    private lateinit var adapter: SuggestRestaurantListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        binding = SuggestRestaurantFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        initializeToolbar()
        // Item clicks in the list go straight to the view model through a method reference.
        adapter = SuggestRestaurantListAdapter(viewModel::onSuggestionItemClick)
        binding.list.adapter = adapter
        // Nested scrolling is off so the list moves with contentContainer, which the observers
        // scroll back to the top.
        binding.list.isNestedScrollingEnabled = false

        // Views from included layouts are nullable here, so their listeners are set only when
        // those views are present.
        binding.search?.container?.setOnClickListener { viewModel.onSearchClick() }
        binding.error?.tryAgainButton?.setOnClickListener { viewModel.onTryAgainClick() }
        binding.seeMoreButton.setOnClickListener { viewModel.onSeeMoreSuggestionsClick() }
        binding.seeMoreError?.tryAgainButton?.setOnClickListener { viewModel.onTryAgainClick() }
        // Posting defers the focus request until after layout, so accessibility focus reaches the
        // back button once it is attached.
        binding.toolbar?.backButton?.post {
            binding.toolbar?.backButton?.receiveFocusAccessibility()
        }
        initializeForm()
        observeChangesInViewModel()

        return binding.root
    }

    /**
     * Runs on every resume, not once, so onEnterScreen is called each time the screen comes back
     * to the front.
     */
    override fun onResume() {
        super.onResume()
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
        viewModel.onEnterScreen(getSuggestRestaurantOrigin(arguments))
    }

    private fun initializeToolbar() {
        binding.toolbar?.run {
            container.addPaddingTop(statusBarHeightOverCard())
            backButton.setOnClickListener { deck.goBack(this@SuggestRestaurantFragment) }
            title.text = getString(R.string.suggestion_search)
            subtitle.hide()
            divider.show()
        }
    }

    private fun initializeForm() {
        binding.form?.run {
            // The button is enabled only when name and phone are non-empty and the email is either
            // hidden or filled. For example, with the email hidden, name "A" and an empty phone,
            // it stays disabled.
            val watcher = TextChangedWatcher {

                suggestButton.isEnabled = (
                        !emailInputContainer.isVisible || emailInput.text.toString().isNotEmpty()
                        ) && restaurantNameInput.text.toString().isNotEmpty() &&
                        restaurantPhoneInput.text.toString().isNotEmpty()
            }
            emailInput.addTextChangedListener(watcher)
            restaurantNameInput.addTextChangedListener(watcher)
            restaurantPhoneInput.addTextChangedListener(watcher)

            suggestButton.setOnClickListener {
                hideSoftInput()
                // A hidden email field is sent as null rather than an empty string.
                val userEmail = if (emailInputContainer.isVisible) {
                    emailInput.text.toString()
                } else {
                    null
                }
                viewModel.onFormConfirmClick(
                    SuggestRestaurantViewModel.SuggestRestaurantForm(
                        userEmail = userEmail,
                        restaurantName = restaurantNameInput.text.toString(),
                        restaurantPhone = restaurantPhoneInput.text.toString()
                    )
                )
            }
        }
    }

    private fun observeChangesInViewModel() {
        // Every observer is bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed.
        viewModel.action().observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is SuggestRestaurantViewModel.Action.OpenSearchScreen -> {
                    deck.showModalFragment(
                        this,
                        SearchSuggestionFragment.newInstance()
                    )
                }
            }
        })

        viewModel.suggestions().observe(viewLifecycleOwner, Observer { resource: Resource<List<SuggestionEntity>>? ->
            when (resource?.status) {
                Status.LOADING -> {
                    binding.loading.show()
                    // setInvisible keeps the layout space while hiding the content during a full
                    // reload.
                    binding.contentContainer.setInvisible()
                    binding.contentContainer.scrollTo(0, 0)
                }
                Status.SUCCESS -> {
                    binding.loading.hide()
                    binding.contentContainer.show()
                    binding.error?.root?.hide()
                    binding.contentContainer.scrollTo(0, 0)
                    // The adapter's contents are replaced by the resource's list, not appended to.
                    resource.data?.let(adapter::setData)
                    resource.data?.let { data ->
                        resource.maxQuantity?.let { max ->
                            if (data.size < max) {
                                binding.seeMoreButtonContainer.show()
                                binding.seeMoreButton.show()
                                binding.seeMoreLoading.hide()
                            } else {
                                binding.seeMoreButtonContainer.hide()
                            }
                        }
                    }
                }
                // A full error hides all content and shows the error view, whose retry button
                // calls onTryAgainClick.
                Status.ERROR -> {
                    binding.loading.hide()
                    binding.contentContainer.hide()

                    binding.error?.root?.show()
                }
                // The items already loaded stay visible. The button becomes invisible, keeping its
                // space, while a spinner replaces it.
                Status.LOADING_NEXT_PAGE -> {
                    binding.loading.hide()
                    binding.contentContainer.show()
                    binding.seeMoreButtonContainer.show()
                    binding.seeMoreButton.setInvisible()
                    binding.seeMoreLoading.show()
                    binding.seeMoreError?.root?.hide()
                }
                Status.SUCCESS_NEXT_PAGE -> {
                    binding.loading.hide()
                    binding.contentContainer.show()
                    // Replaces the adapter data with the whole list from the resource, in the same
                    // way as the first page.
                    resource.data?.let(adapter::setData)
                    resource.data?.let { data ->
                        resource.maxQuantity?.let { max ->
                            if (data.size < max) {
                                binding.seeMoreButtonContainer.show()
                                binding.seeMoreButton.show()
                                binding.seeMoreLoading.hide()
                                binding.seeMoreError?.root?.hide()
                            } else {
                                binding.seeMoreButtonContainer.hide()
                            }
                        }
                    }
                }
                // A failed next page keeps the loaded items and shows an inline error. Its retry
                // also calls onTryAgainClick.
                Status.ERROR_NEXT_PAGE -> {
                    binding.loading.hide()
                    binding.contentContainer.show()
                    binding.seeMoreButtonContainer.show()
                    binding.seeMoreButton.setInvisible()
                    binding.seeMoreLoading.hide()

                    binding.seeMoreError?.root?.show()
                }
            }
        })

        // voteRequests maps each key to a Resource. Every ERROR entry raises an alert each time
        // the map is emitted.
        viewModel.voteRequests().observe(viewLifecycleOwner, Observer { voteRequests ->
            if (voteRequests != null) {
                voteRequests.forEach { voteRequest ->
                    if (voteRequest.value.status == Status.ERROR) {
                        val errorText =
                            when (voteRequest.value.errorCode) {
                                // The error code is matched against the ordinal of the
                                // repository's Error entry to pick the not-logged message.
                                SuggestRestaurantRepository.Error.NOT_LOGGED.ordinal ->
                                    getString(R.string.suggest_restaurant_not_logged)
                                else ->
                                    getString(R.string.suggest_restaurant_error)
                            }
                        DropAlert.show(
                            activity,
                            deck,
                            errorText,
                            0
                        )
                    }
                }

                // Only keys still LOADING are passed to the adapter, so every other entry loses
                // its loading state.
                adapter.setLoadings(voteRequests.mapNotNull { if (it.value.status == Status.LOADING) it.key else null })
            }
        })

        // The email field is shown when the login state is unknown (null) or false.
        viewModel.isLogged().observe(viewLifecycleOwner, Observer { isLogged ->
            binding.form?.emailInputContainer?.setVisibleOrGone(isLogged == null || !isLogged)
        })

        viewModel.suggestRestaurantRequest().observe(viewLifecycleOwner, Observer { request ->
            when (request?.status) {
                Status.LOADING -> {
                    binding.form?.suggestButton?.setLoading(loading = true)
                }
                Status.SUCCESS -> {
                    binding.form?.suggestButton?.setLoading(loading = false)
                    // Clearing the inputs fires the text watcher, which disables the suggest
                    // button again.
                    binding.form?.emailInput?.text = null
                    binding.form?.restaurantNameInput?.text = null
                    binding.form?.restaurantPhoneInput?.text = null
                    DropAlert.show(
                        activity,
                        deck,
                        getString(R.string.suggest_restaurant_form_success),
                        0
                    )
                }
                Status.ERROR -> {
                    binding.form?.suggestButton?.setLoading(loading = false)
                    DropAlert.show(
                        activity,
                        deck,
                        request.message ?: getString(R.string.suggest_restaurant_form_error),
                        0
                    )
                }
            }
        })
    }
}
