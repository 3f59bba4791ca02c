/*
 * Shows a splash animation while app libraries initialize, then checks location status and
 * navigates to the first screen. The animation comes from a fetched customization asset when one
 * exists, or from a bundled default, and it is tracked by a trace. Two flags, animationFinished
 * and librariesInitialized, coordinate the handoff. Whichever of the animation ending and
 * onLibrariesInitialized happens second starts observeState. Trace work that comes in before the
 * libraries are ready is kept in pendingAction. Lottie listeners are detached when the view
 * lifecycle is destroyed.
 */
package br.com.miretec.splash.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.address.navigation.BestAddressNavigator
import app.auth.args.AuthOrigin
import app.auth.args.AuthenticationArgs
import app.di.providers6.FirstScreenListener
import app.di.providers6.OnboardingScreen
import app.orderdetails.factory.LocationPermissionViewModel
import app.orderdetails.factory.LocationState.LocationStatus
import app.orderdetails.factory.PermissionAction
import app.splash.animation.SplashAnimationType
import app.splash.animation.SplashAnimationType.SplashAnimationError
import app.splash.animation.logFailureAndFinish
import app.splash.animation.withAnimatorState
import app.splash.animation.withException
import app.startup.monitoring.AppStartupCheckpoint
import app.startup.monitoring.AppStartupEventsRouter
import app.startup3.InitFlag
import app.tracing.Tracer
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.splash.R
import br.com.miretec.splash.databinding.SplashFragmentBinding
import br.com.miretec.splash.model.CustomizationModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import onboarding.navigation.OnboardingNavigator
import payment.navigation.AuthenticationNavigator
import payment.navigation.FeatureNavigator
import splash.SplashCustomizationRepository
import tracing.TraceReporter
import app.restaurant.menu.FragmentDelegate

class SplashFragment : BaseFragment(), FragmentDelegate {

    companion object {
        fun create(): SplashFragment = SplashFragment()
    }

    /**
     * Built from the fragment's layoutInflater rather than the inflater passed to onCreateView;
     * its root is what onCreateView returns.
     */
    private val binding: SplashFragmentBinding by viewBinding { SplashFragmentBinding.inflate(layoutInflater) }
    private val viewModel: LocationPermissionViewModel by lazy {
        getViewModel(LocationPermissionViewModel::class.java)
    }

    /**
     * Back interception and status bar hiding are answered by FragmentDelegate.Default.
     */
    private val delegate: FragmentDelegate = FragmentDelegate.Default

    @Inject
    lateinit var permissionOnboardingNavigator: OnboardingNavigator

    @Inject
    lateinit var authenticationNavigator: AuthenticationNavigator

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    @Inject
    lateinit var bestAddressNavigator: BestAddressNavigator

    @Inject
    lateinit var firstScreenEventsRouter: FirstScreenListener

    @Inject
    lateinit var commemorativeCustomizationService: SplashCustomizationRepository

    @Inject
    lateinit var activityLibraryInitializersStateHolder: InitFlag

    @Inject
    lateinit var watchdog: Tracer

    /**
     * Set when playback reaches the end, when playback throws, or at once when the animation is
     * skipped because initializers are already done.
     */
    private var animationFinished: Boolean = false

    /**
     * Becomes true only in onLibrariesInitialized; until then, trace finishing and error reporting
     * are held in pendingAction.
     */
    private var librariesInitialized: Boolean = false

    /**
     * Guards observeState so the observer is registered and PermissionAction.Check dispatched at
     * most once, even though several paths call it.
     */
    private var stateObserved: Boolean = false

    /**
     * Kept so onDestroyView can finish the trace if the view goes away; it stays null when no
     * animation was started.
     */
    private var pendingTrace: TraceReporter<*, *>? = null

    /**
     * Holds at most one deferred trace action; a later finishWhenReady or showError replaces the
     * earlier one.
     */
    private var pendingAction: (() -> Unit)? = null

    override fun shouldInterceptBack(): Boolean = delegate.shouldInterceptBack()

    override fun shouldHideStatusBar(): Boolean = delegate.shouldHideStatusBar()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onDestroyView() {
        super.onDestroyView()
        pendingTrace?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With initializers already done, the loader is hidden and the animation counted as
        // finished, so a later onLibrariesInitialized goes straight to observeState.
        if (!activityLibraryInitializersStateHolder.isDone()) {
            showCustomOpenAnimation()
        } else {
            binding.loader.visibility = View.GONE
            animationFinished = true
        }
    }

    private fun showCustomOpenAnimation() {
        viewLifecycleOwner.lifecycleScope.launch {
            val trace = watchdog.startTrace(SplashAnimationType)
            pendingTrace = trace

            val model = commemorativeCustomizationService.fetchCustomization()
            // A non-null customization supplies Lottie JSON parsed under the given cache key. A
            // null result falls back to the bundled raw resource.
            val lottieTask = model?.let {
                LottieCompositionFactory.fromJsonString(it.asset, "COMMEMORATIVE_ANIMATION_SPLASH")
            } ?: LottieCompositionFactory.fromRawRes(context, R.raw.splash_default_animation)

            // Each listener is paired with a view-lifecycle observer that removes it on destroy,
            // so a task finishing late does not call into a destroyed view.
            val successListener = SuccessListener<LottieComposition>(this@SplashFragment, trace)
            lottieTask.addListener(successListener)
            viewLifecycleOwner.lifecycle.addObserver(
                ListenerLifecycleObserver(lottieTask, successListener)
            )

            val failureListener = FailureListener<Throwable>(this@SplashFragment, trace, model)
            lottieTask.addFailureListener(failureListener)
            viewLifecycleOwner.lifecycle.addObserver(
                FailureListenerLifecycleObserver(lottieTask, failureListener)
            )
        }
    }

    private fun playComposition(
        composition: LottieComposition,
        trace: TraceReporter<SplashAnimationType, SplashAnimationError>
    ) {
        try {
            // The image folder is set before the composition so the composition's image assets
            // resolve under "images/".
            binding.animation.imageAssetsFolder = "images/"
            binding.animation.setComposition(composition)

            // Playback and the progress listener are only set up if the view is not already
            // animating.
            if (!binding.animation.isAnimating) {
                binding.logo.visibility = View.GONE
                binding.animation.visibility = View.VISIBLE
                binding.animation.playAnimation()
                binding.animation.addAnimatorUpdateListener { animator ->
                    onAnimationUpdate(trace, animator)
                }
            }
        } catch (exception: Exception) {
            // Any failure while loading or starting playback is recorded on the trace and treated
            // as the end of the animation, so navigation is not blocked.
            trace.withException(exception)
            finishWhenReady(trace)
        }
    }

    private fun showError(
        trace: TraceReporter<SplashAnimationType, SplashAnimationError>,
        throwable: Throwable,
        model: CustomizationModel?
    ) {
        // The error report runs now if libraries are ready, otherwise it is deferred. Either way
        // the static logo replaces the animation view.
        val action = ErrorReportAction(trace, throwable, model)
        if (librariesInitialized) action() else pendingAction = action
        binding.logo.visibility = View.VISIBLE
        binding.animation.visibility = View.GONE
    }

    private fun onAnimationUpdate(
        trace: TraceReporter<SplashAnimationType, SplashAnimationError>,
        animator: ValueAnimator
    ) {
        try {
            // Fires on every frame at or past 99 percent, for example animatedValue 0.995f gives
            // 99. Repeat calls reach finishWhenReady again, but stateObserved keeps observation to
            // once.
            if (getAnimationProgress(animator, trace) >= 99) {
                finishWhenReady(trace)
            }
        } catch (exception: Exception) {
            trace.withException(exception)
            finishWhenReady(trace)
        }
    }

    private fun getAnimationProgress(
        animator: ValueAnimator,
        trace: TraceReporter<SplashAnimationType, SplashAnimationError>
    ): Int {
        // A value that is not a Float is recorded on the trace and treated as 1f, which yields 100
        // and ends the splash.
        val progress = (animator.animatedValue as? Float) ?: run {
            trace.withAnimatorState(animator)
            1f
        }

        // toInt truncates, so 0.989f becomes 98 and does not yet finish.
        val percentage = (progress * 100).toInt()
        return percentage
    }

    /**
     * Marks the animation done. The trace is finished and state observed only once libraries are
     * ready; otherwise finishing the trace waits in pendingAction.
     */
    private fun finishWhenReady(trace: TraceReporter<SplashAnimationType, SplashAnimationError>) {
        animationFinished = true
        if (librariesInitialized) {
            trace.finish()
            observeState()
        } else {
            pendingAction = FinishTraceAction(trace)
        }
    }

    /**
     * Runs any deferred trace action first. Navigation then starts at once if the animation
     * already ended, or after a 1000 ms wait otherwise. Any later finishWhenReady then calls
     * observeState directly, and the stateObserved guard stops a second start.
     */
    fun onLibrariesInitialized() {
        librariesInitialized = true
        pendingAction?.invoke()
        if (animationFinished) {
            observeState()
        } else {
            // Stop waiting for the animation after a short grace period
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000L)
                observeState()
            }
        }
    }

    private fun observeState() {
        if (!stateObserved) {
            stateObserved = true
            // The observer is attached before Check is dispatched so the status produced by the
            // check reaches handleNavigationEvent.
            viewModel.state.state.observe(viewLifecycleOwner, ::handleNavigationEvent)
            viewModel.dispatchViewAction(PermissionAction.Check)
        }
    }

    /**
     * The onboarding and authentication branches record the SPLASH_END checkpoint and report which
     * first screen appears. The Ready branch goes to the best-address screen without either call.
     */
    private fun handleNavigationEvent(status: LocationStatus) {
        when (status) {
            is LocationStatus.NeedsOnboarding -> {
                AppStartupEventsRouter.trackCheckpoint(AppStartupCheckpoint.SPLASH_END)
                firstScreenEventsRouter.onFirstScreenShown(OnboardingScreen.ONBOARDING_PERMISSION)
                permissionOnboardingNavigator.showPermissionOnboarding(
                    this.navigationController,
                    this
                )
            }
            is LocationStatus.NeedsPermission -> {
                AppStartupEventsRouter.trackCheckpoint(AppStartupCheckpoint.SPLASH_END)
                firstScreenEventsRouter.onFirstScreenShown(OnboardingScreen.ONBOARDING_ACCOUNT_AUTH)
                // The false argument is passed to showFragment unchanged.
                this.showFragment(authenticationNavigator.createFragment(AuthenticationArgs(AuthOrigin.Onboarding)), false)
            }
            is LocationStatus.Ready -> bestAddressNavigator.showBestAddress(
                this.navigationController,
                this,
                true
            )
        }
    }

    /**
     * A deferred action that only finishes the trace; it is stored when the animation ends before
     * libraries are ready.
     */
    private class FinishTraceAction(
        private val trace: TraceReporter<*, *>
    ) : () -> Unit {
        override fun invoke() {
            trace.finish()
        }
    }

    /**
     * A deferred failure report; the flag passed says whether the failed animation was the bundled
     * default, because a null model means no customization was used.
     */
    private class ErrorReportAction(
        private val trace: TraceReporter<SplashAnimationType, SplashAnimationError>,
        private val error: Throwable,
        private val model: CustomizationModel?
    ) : () -> Unit {
        override fun invoke() {
            trace.logFailureAndFinish(error, model == null)
        }
    }

    /**
     * Casts the Lottie result to a composition and the trace back to its splash type before
     * handing both to playComposition.
     */
    private class SuccessListener<T>(
        private val fragment: SplashFragment,
        private val trace: TraceReporter<*, *>
    ) : LottieListener<T> {
        override fun onResult(success: T) {
            fragment.playComposition(
                success as LottieComposition,
                trace as TraceReporter<SplashAnimationType, SplashAnimationError>
            )
        }
    }

    /**
     * Casts the failure result to Throwable and forwards it, with the customization model, to
     * showError.
     */
    private class FailureListener<T>(
        private val fragment: SplashFragment,
        private val trace: TraceReporter<*, *>,
        private val model: CustomizationModel?
    ) : LottieListener<T> {
        override fun onResult(result: T) {
            fragment.showError(
                trace as TraceReporter<SplashAnimationType, SplashAnimationError>,
                result as Throwable,
                model
            )
        }
    }

    /**
     * Removes the success listener from the Lottie task when the view lifecycle is destroyed.
     */
    private class ListenerLifecycleObserver(
        private val lottieTask: LottieTask<LottieComposition>,
        private val listener: LottieListener<LottieComposition>
    ) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            lottieTask.removeListener(listener)
        }
    }

    /**
     * Removes the failure listener from the Lottie task when the view lifecycle is destroyed.
     */
    private class FailureListenerLifecycleObserver(
        private val lottieTask: LottieTask<LottieComposition>,
        private val listener: LottieListener<Throwable>
    ) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            lottieTask.removeFailureListener(listener)
        }
    }
}
