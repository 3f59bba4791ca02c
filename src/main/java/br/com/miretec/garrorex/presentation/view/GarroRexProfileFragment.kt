/*
 * Hosts a profile screen whose content comes from a view model and is drawn by an
 * ElementaryScreenView. User input such as element taps, retry, refresh, back and prompt buttons
 * becomes GarroRexDestination actions sent through dispatchViewAction. The view model answers with
 * effects on viewState.events, which this fragment turns into route navigation, a rendered screen
 * with an optional bottom-sheet prompt and survey, or the help screen. The ElementaryScreenView
 * and its view live on the fragment and survive view recreation: setupFramework builds them once,
 * onViewCreated attaches the view and onDestroyView detaches it.
 */
package br.com.miretec.garrorex.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import backhandler.BackHandlers
import dialog.simpleBottomDialog
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.elementaryui.framework.element.models.ElementAction
import by.kirich1409.viewbindingdelegate.viewBinding
import app.loadstate.GarroRexDestination
import app.loadstate.ScreenStateHolder
import app.club3.ClubProfileArgs
import app.binding4.RefreshableScreenBinding
import club.sylemex.ProfilePromptModel
import club.sylemex.PromptPresentation
import uistate.FilterState
import uistate.ListState
import club.garvatro.viewmodel.GarroRexProfileViewModel
import app.element.listener.ElementActionListener
import app.jaldenix.ElementaryScreenView
import validation.fragmentArgs as inject
import app.help2.HelpEntryPoint
import app.help3.HelpRouter
import app.navigation7.NavigationRoute
import app.navigation7.RouteSource
import app.di.sets.RouteDispatcher
import screen.ScreenState
import survey.ui.AlteTecUIModel
import survey3.SurveyAccessPoint
import survey3.SurveyNavigator

/**
 * Serves as its own element action listener and as the screen, list and filter state objects that
 * onViewCreated binds into the layout.
 */
class GarroRexProfileFragment : BaseFragment(),
    ElementActionListener,
    ScreenState,
    ListState,
    // Members not overridden here come from the shared default implementation.
    FilterState by BackHandlers {

    /**
     * Handles Navigate effects with RouteSource.CLUB_PROFILE; as a lateinit it throws
     * UninitializedPropertyAccessException if an effect arrives before it is assigned.
     */
    lateinit var routeNavigator: RouteDispatcher

    /**
     * Used only when a Close effect arrives, to open help at HelpEntryPoint.CLUB.
     */
    lateinit var helpNavigator: HelpRouter

    /**
     * Shows the survey carried by a ShowScreen effect.
     */
    lateinit var dialogNavigator: SurveyNavigator

    private val viewModel: GarroRexProfileViewModel by lazy {
        getViewModel(GarroRexProfileViewModel::class.java)
    }

    private val binding: RefreshableScreenBinding by viewBinding {
        RefreshableScreenBinding.inflate(layoutInflater)
    }

    private val args: ClubProfileArgs by inject()

    /**
     * Kept across view recreation so the same rendered content is reattached; see setupFramework
     * and onDestroyView.
     */
    private lateinit var frameworkView: View

    private lateinit var framework: ElementaryScreenView

    companion object Factory {
        fun newInstance(profileArgs: ClubProfileArgs): GarroRexProfileFragment {
            val fragment = GarroRexProfileFragment()
            // Stores the profile arguments in the fragment's arguments bundle under a fixed key,
            // so the system can recreate the fragment with them.
            val argsBundle = Bundle().apply { putParcelable("ifood:fragment:arg", profileArgs) }
            fragment.arguments = argsBundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the subscription flow once per fragment instance with the scenario, subscription
        // id and access point taken from the arguments.
        viewModel.dispatchViewAction(
            GarroRexDestination.SubscriptionFlow(
                scenario = args.scenario,
                subscriptionId = args.subscriptionId,
                accessPoint = args.accessPoint
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the reused framework view from the old container; without this, the next
        // addView in onViewCreated would throw, because a view can have only one parent.
        frameworkView.parent?.let { (it as ViewGroup).removeAllViews() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so the Close action is sent
        // each time the fragment becomes visible.
        viewModel.dispatchViewAction(GarroRexDestination.Close)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lifecycle owner lets LiveData bound in the layout update only while this view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel.viewState
        binding.stateViewModel = this
        binding.filterState = this
        binding.listState = this

        // Order matters: the framework must exist before effects that call submitScreen are
        // observed and before its view is attached.
        setupFramework()
        observeViewState()
        binding.content.attachFrameworkView()
    }

    private fun setupFramework() {
        // Both are built on the first view creation; after the view is destroyed and recreated,
        // the existing ones are reused and keep the rendered screen.
        if (!::framework.isInitialized || !::frameworkView.isInitialized) {
            val context = requireContext()
            framework = ElementaryScreenView(context)
            frameworkView = framework.createView()
        }
        // Runs on every call, even when the view is reused.
        ElementaryScreenView.setHandler(this)
    }

    private fun ViewGroup.attachFrameworkView() {
        addView(frameworkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onRetryClick() {
        viewModel.dispatchViewAction(GarroRexDestination.Retry)
    }

    override fun onRefresh() {
        // Pulling to refresh sends the same Close action that onStart sends.
        viewModel.dispatchViewAction(GarroRexDestination.Close)
    }

    override fun onBackClick() {
        viewModel.dispatchViewAction(GarroRexDestination.Back)
    }

    /**
     * Element taps and both prompt buttons all end here, forwarding a url and a section name.
     */
    override fun onElementAction(element: ElementAction) {
        viewModel.dispatchViewAction(
            GarroRexDestination.OpenSection(element.url, element.sectionName)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    private fun openHelp() {
        helpNavigator.showHelpScreen(accessPoint = HelpEntryPoint.CLUB)
    }

    private fun navigate(route: NavigationRoute) {
        routeNavigator.handle(route = route, source = RouteSource.CLUB_PROFILE)
    }

    /**
     * Submits the screen first, then shows any prompt and then any survey; both may appear from
     * one effect.
     */
    private fun showScreen(effect: ScreenStateHolder.ScreenEffect.ShowScreen) {
        framework.submitScreen(effect.screen)
        effect.prompt?.let { showPrompt(it) }
        effect.alteTecUIModel?.let { showSurvey(it) }
    }

    private fun showPrompt(prompt: ProfilePromptModel) {
        // Only bottom-sheet prompts are shown; any other presentation type is ignored.
        when (prompt.type) {
            PromptPresentation.BOTTOM_SHEET -> showPromptBottomSheet(prompt)
            else -> Unit
        }
    }

    private fun showSurvey(surveyModel: AlteTecUIModel) {
        dialogNavigator.showSurvey(alteTecUIModel = surveyModel, surveyAccessPoint = SurveyAccessPoint.CLUB_MARKETPLACE_PROFILE)
    }

    private fun showPromptBottomSheet(prompt: ProfilePromptModel) {
        simpleBottomDialog {
            title = prompt.title
            subtitle = prompt.subtitle

            prompt.image?.let {
                img = it.url
                imgWidth = it.width
                imgHeight = it.height
            }

            // The primary button is only shown when it has an action to open.
            prompt.primaryButton?.let { primaryButton ->
                val action = primaryButton.action

                // Example: a primary button with a null action adds no positive button, so the
                // sheet may end up with only a negative button or with none.
                action ?: return@let
                positiveButton {
                    text = primaryButton.text
                    onClick {
                        this@GarroRexProfileFragment.onElementAction(
                            ElementAction(
                                url = action,
                                sectionName = "garroRexProfilePromptPrimaryAction"
                            )
                        )
                        it.dismiss()
                    }
                }
            }

            // The secondary button is shown whenever it is present; with a null action, tapping it
            // only dismisses the sheet.
            prompt.secondaryButton?.let { secondaryButton ->
                negativeButton {
                    text = secondaryButton.text

                    onClick {
                        val action = secondaryButton.action

                        if (action != null) {
                            this@GarroRexProfileFragment.onElementAction(
                                ElementAction(
                                    url = action,
                                    sectionName = "garroRexProfilePromptSecondaryAction"
                                )
                            )
                        }

                        it.dismiss()
                    }
                }
            }
        }.show(parentFragmentManager)
    }

    private fun observeViewState() {
        // Observed with the view lifecycle owner, so the observer is dropped with the view and
        // added again when the view is recreated.
        viewModel.viewState.events.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is ScreenStateHolder.ScreenEffect.Navigate -> navigate(effect.route)
                is ScreenStateHolder.ScreenEffect.ShowScreen -> showScreen(effect)
                // A Close effect is handled by opening the help screen; effect types not listed
                // here are ignored.
                ScreenStateHolder.ScreenEffect.Close -> openHelp()
                else -> Unit
            }
        }
    }
}
