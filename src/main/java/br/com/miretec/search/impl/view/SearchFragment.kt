/*
 * Hosts a search screen: a toolbar text input plus a child container that switches between a home
 * fragment and a result fragment. Input events (text changes, focus, Enter, clear and cancel
 * clicks) become SearchAction values sent to SearchViewModel. The fragment observes the view
 * model's LiveData streams and updates the toolbar and the child fragments in response.
 * Dependencies are injected in onAttach, before onCreate reads the screen args. The view is then
 * set up in a fixed order: listeners, then observers, then any prefilled query.
 */
package br.com.miretec.search.impl.view

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import validation.ArgsProvider
import br.com.miretec.search.impl.view.home.SearchHomeFragment
import br.com.miretec.search.impl.view.result.SearchResultHolderFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.FragmentCallbacks
import callbacks.VoucherPagerListener
import app.ui.StringTextWatcher
import app.ui.asExhaustive
import app.ui.binding4.ToolbarContainerBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import search.di.SearchComponent
import dialog.DialogCallbacks
import app.ui.attrs.hideKeyboardInFragment
import app.ui.attrs.setPaddingTop
import app.ui.attrs.showKeyboard
import app.search6.SearchHomeScreenArgs
import javax.inject.Inject
import search.model3.SearchQuery
import navigation.FeatureToggle
import navigation.Navigator
import search.model2.SearchResultType
import ui.richtext.RichTextFormatter
import app.search5.SearchScreenArgs
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation.ui.setLightStatusBar
import transactions.commitTransaction
import app.search.viewmodel.SearchAction
import app.search.viewmodel.SearchPhase
import app.search.viewmodel.SearchViewModel
import app.search.viewmodel.SearchViewState

class SearchFragment :
    Fragment(),
    DialogCallbacks,
    FragmentCallbacks,
    VoucherPagerListener,
    FeatureToggle {

    /**
     * Read from the arguments bundle that newInstance fills.
     */
    private val args: SearchScreenArgs by ArgsProvider.notNull()
    /**
     * Inflated from the fragment's layoutInflater and returned as the root view by onCreateView.
     */
    private val binding by viewBinding<SearchFragment, ToolbarContainerBinding> {
        ToolbarContainerBinding.inflate(layoutInflater)
    }
    /**
     * Set once in onCreate and cleared by prefillQuery, so the initial query is submitted only on
     * the first view creation and not when the view is rebuilt.
     */
    private var hasInitialQuery: Boolean = false
    /**
     * Built by the injected factory, so it must not be read before onAttach has run injectSearch.
     */
    private val viewModel: SearchViewModel by viewModels { searchViewModelFactory }

    @Inject
    lateinit var navigator: Navigator

    lateinit var searchComponent: SearchComponent

    @Inject
    lateinit var searchViewModelFactory: SearchViewModel.Factory

    override fun isEnabled2(): Boolean {
        return navigator.canGoBack()
    }

    override fun onLeadingButtonClick() {
        viewModel.dispatchViewAction(SearchAction.Cancel)
    }

    override fun onRefresh() {
        viewModel.dispatchViewAction(SearchAction.Refresh)
    }

    override fun onTrailingButtonClick() {
    }

    override fun shouldProcessDialogResult(): Boolean {
        return true
    }

    override fun isKeyboardEnabled(): Boolean {
        return args.isSearchContextPresent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A query of "pizza" gives true, while null, "" or "   " gives false.
        hasInitialQuery = args.query.takeIf { it.isNullOrBlank().not() }?.let { true } ?: false
    }

    override fun onPause() {
        super.onPause()
        // When the screen opens the keyboard itself, only the keyboard is hidden; otherwise focus
        // is also dropped, and clearInputFocus hides the keyboard as well.
        if (args.showSoftInput) {
            hideKeyboardInFragment()
        } else {
            clearInputFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.setLightStatusBar(true)

        binding.toolbar.input.apply {
            // The keyboard opens again only if the input is still empty, so returning to a screen
            // that already has text does not pop it up.
            if (args.showSoftInput && text.isBlank()) {
                showKeyboard()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are registered before prefillQuery sets text, so the prefilled
        // text passes through the text watcher and the resulting state changes are observed.
        setupToolbar()
        observeChangesInViewModel()
        prefillQuery()
        updateCancelButton()
    }

    private fun clearInputFocus() {
        hideKeyboardInFragment()
        binding.toolbar.input.clearFocus()
    }

    private fun submitQuery(query: String) {
        // Blank text is dropped without dispatching anything. A non-blank query is sent first as
        // Query and then as UpdateSearchQuery, both carrying the same SearchQuery.
        if (query.isNotBlank()) {
            val searchQuery = SearchQuery(
                text = query,
                searchMethod = SearchResultType.TERM,
                searchContext = args.searchContext
            )

            viewModel.dispatchViewAction(SearchAction.Query(searchQuery))
            viewModel.dispatchViewAction(SearchAction.UpdateSearchQuery(searchQuery))
        }
    }

    private fun updateCancelButton() {
        // The cancel button is visible only when a search context exists. The focus listener also
        // shows it while the input has focus.
        binding.toolbar.cancelButton.isVisible = args.searchContext != null
    }

    private fun setupToolbar() {
        // Pushes the content below the status bar by its measured height.
        binding.root.setPaddingTop(getFragmentStatusBarHeight())

        binding.toolbar.apply {
            cancelButton.setOnClickListener {
                handleCloseAction()
            }

            clearButton.setOnClickListener {
                // Clearing the text also fires the text watcher before ClearQuery is dispatched.
                input.setText(null)
                input.showKeyboard()
                viewModel.dispatchViewAction(SearchAction.ClearQuery)
            }

            input.addTextChangedListener(
                StringTextWatcher {
                    viewModel.dispatchViewAction(SearchAction.OnQueryTextChanged(it))
                }
            )

            input.setOnFocusChangeListener { _, hasFocus ->
                binding.toolbar.cancelButton.isVisible = args.searchContext != null || hasFocus
                viewModel.dispatchViewAction(
                    SearchAction.OnSearchInputFocus(
                        hasFocus,
                        args.searchContext,
                        input.text.toString().trim()
                    )
                )
            }

            // Only the ACTION_DOWN of Enter returns true and is consumed. The Enter key-up and all
            // other keys fall through to default handling.
            input.setOnKeyListener { _, keyCode, event ->
                val isEnterPressed =
                    event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER
                if (isEnterPressed) {
                    hideKeyboardInFragment()
                    // The text is trimmed first, so " pizza " is submitted as "pizza".
                    submitQuery(input.text.toString().trim())
                }
                isEnterPressed
            }

            // The placeholder text is optional and, when present, is formatted as rich text.
            args.placeholder?.let {
                setInputText(RichTextFormatter.format(it))
            }
        }
    }

    private fun resetSearch() {
        binding.toolbar.apply {
            // Clearing focus first runs the focus listener with hasFocus false before the text is
            // emptied.
            input.clearFocus()
            input.setText(null)
        }
        hideKeyboardInFragment()
        viewModel.dispatchViewAction(SearchAction.ClearQuery)
    }

    private fun focusInput() {
        binding.toolbar.input.requestFocus()
        // Places the cursor after the last character, for example at position 5 for "pizza".
        binding.toolbar.input.setSelection(binding.toolbar.input.text.count())
        binding.toolbar.input.showKeyboard()
    }

    private fun observeChangesInViewModel() {
        viewModel.viewState.selectedQuery.observe(viewLifecycleOwner, {
            // A non-null selected query is sent back as a Query action; null values are ignored.
            it?.let { viewModel.dispatchViewAction(SearchAction.Query(it)) }
        })

        viewModel.viewState.clearFocusEvent.observe(viewLifecycleOwner, {
            resetSearch()
        })

        viewModel.viewState.clearTextEvent.observe(viewLifecycleOwner, {
            showHomeFragment()
        })

        viewModel.viewState.phase.observe(viewLifecycleOwner, { screenPhase ->
            screenPhase?.let {
                when (it) {
                    // Any other phase leaves the child fragments as they are.
                    SearchPhase.INITIAL -> showHomeFragment()
                    SearchPhase.RESULT -> showResultFragment()
                    else -> {}
                }
            }
        })

        viewModel.viewState.effects.observe(viewLifecycleOwner, { effect ->
            when (effect) {
                is SearchViewState.Effect.OnSearchFromSelection -> {
                    clearInputFocus()
                    binding.toolbar.input.setText(effect.query)
                    binding.toolbar.input.setSelection(effect.query.length)
                }
                // asExhaustive turns the when into an expression, so the compiler requires every
                // Effect subtype to be handled.
                SearchViewState.Effect.Idle -> focusInput()
            }.asExhaustive
        })

        viewModel.viewState.emptyState.observe(viewLifecycleOwner, {
            // A null value hides the clear button, the same as false.
            binding.toolbar.clearButton.isVisible = it == true
        })
    }

    private fun showHomeFragment() {
        val fragmentName = SearchHomeFragment::class.qualifiedName
        // A fragment found by its class-name tag is reused; a new one is created only if none is
        // attached.
        val fragment = childFragmentManager.findFragmentByTag(fragmentName)
            ?: SearchHomeFragment.newInstance(SearchHomeScreenArgs(args.accessPoint, args.searchContext))

        replaceFragment(fragment, fragmentName)
    }

    private fun showResultFragment() {
        val fragmentName = SearchResultHolderFragment::class.qualifiedName
        val fragment = childFragmentManager.findFragmentByTag(fragmentName)
            ?: SearchResultHolderFragment.createFragment()

        replaceFragment(fragment, fragmentName)
        // Dismiss is dispatched every time the result fragment is shown, whether it was reused or
        // newly created.
        viewModel.dispatchViewAction(SearchAction.Dismiss)
    }

    // Removes every other child fragment, then shows the given one or adds it to the container.
    private fun replaceFragment(newFragment: Fragment, fragmentName: String?) {

        val transaction = childFragmentManager.beginTransaction()

        childFragmentManager.fragments.filter { it != newFragment }.forEach {
            transaction.remove(it)
        }

        // The fragments list still reflects the state before the commit, so a reused fragment is
        // shown rather than added twice. A new one is added with its tag, which lets later lookups
        // find it.
        if (childFragmentManager.fragments.contains(newFragment)) transaction.show(newFragment)
        else transaction.add(binding.container.id, newFragment, fragmentName)

        commitTransaction(childFragmentManager, transaction, true)
    }

    private fun prefillQuery() {
        if (hasInitialQuery) {
            args.query?.let {
                binding.toolbar.input.setText(it)
                submitQuery(it)
            }
            // Cleared even if args.query is null.
            hasInitialQuery = false
        }
    }

    private fun handleCloseAction() {
        when (args.isSearchContextPresent) {
            true -> navigator.canGoBack()
            // Without a search context, closing clears the input, hides the keyboard and
            // dispatches ClearQuery.
            false -> resetSearch()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application context must implement HasDependencies, and the object it returns must
        // be a SearchComponent.SearchComponentFactory. Otherwise attaching throws, which stops the
        // fragment before navigator or the view-model factory are read.
        val dependencies = requireContext().applicationContext

        if (dependencies is HasDependencies<*>) {
            val feature = dependencies.dependencies()
            if (feature !is SearchComponent.SearchComponentFactory) {
                throw ModuleDependencyException(
                    feature?.javaClass,
                    SearchComponent.SearchComponentFactory::class.java
                )
            }

            searchComponent = feature.builder()
                .build()

            // Fills navigator and searchViewModelFactory for this instance.
            searchComponent.injectSearch(this)
        } else {
            throw ContextNotSubtypeException(dependencies)
        }
    }

    companion object {
        /**
         * The args are stored as a Parcelable in the arguments bundle, which is how the args
         * property gets them back.
         */
        fun newInstance(args: SearchScreenArgs): SearchFragment {
            return SearchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
        }
    }
}
