/*
 * Shows a checkout plugin whose options list scrolls to the selected option and plays a Lottie
 * animation, and it reports visibility events to its view model. createBinding inflates the
 * layout, wires the adapter and stores the binding. onBeforeBind reads that binding, so it must
 * run after createBinding; it then scrolls and starts observing the summary state. When list items
 * change in place, the adapter's observer repeats the scroll and animation. Reattaching sends
 * CloseAction.
 */
package valvalia

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.animations.LottieAnimations
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginContext
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.binding4.AnimatedListBinding

public class ValvaLiaPlugin(
    public override val pluginContext: PluginContext,
    public override val viewModel: ValvaLiaPluginViewModel,
) : CheckoutPluginView<ValvaLiaPluginViewModel, ValvaLiaPluginAction>() {

  /**
   * Assigned only at the end of createBinding; onBeforeBind and the animation code read it and
   * would throw if run first.
   */
  private lateinit var binding: AnimatedListBinding
  private val valvaLiaAdapter = ValvaLiaOptionsAdapter()

  override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
    val currentBinding = AnimatedListBinding.inflate(inflater, parent, false)
    // Uses the parent fragment's view lifecycle so LiveData in the layout's binding expressions is
    // observed only while that view exists.
    currentBinding.lifecycleOwner = getParentFragment().viewLifecycleOwner

    val recyclerView = currentBinding.valvaLiaValueList

    setUpAdapter(recyclerView)

    currentBinding.itemModel = ValvaLiaPluginAction.InitialAction

    currentBinding.loadingModel = viewModel

    binding = currentBinding
    return currentBinding
  }

  override fun onBeforeBind() {
    scrollToSelectedOption(binding.valvaLiaValueList)
    observeVisibility()
  }

  private fun setUpAdapter(recyclerView: RecyclerView) {
    valvaLiaAdapter.viewModel = viewModel
    // Only the payload form of onItemRangeChanged is overridden, so in-place item changes rerun
    // the scroll, but inserts and removals do not.
    valvaLiaAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
      override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        scrollToSelectedOption(recyclerView)
      }
    })
    recyclerView.adapter = valvaLiaAdapter
    // Without an item animator, in-place item changes redraw without the default change animation.
    recyclerView.itemAnimator = null
  }

  private fun observeVisibility() {
    viewModel.summaryState.visibility.observe(getParentFragment().viewLifecycleOwner, ::handleVisibilityChange)
    viewModel.summaryState.uiModel.observe(getParentFragment().viewLifecycleOwner, ::handleUiState)
  }

  /**
   * Only true acts; false is ignored, so hiding sends no action.
   */
  private fun handleVisibilityChange(isVisible: Boolean) {
    if (isVisible) {
      viewModel.sendViewAction(ValvaLiaPluginAction.HeadingVisibleAction)
    }
  }

  private fun handleUiState(data: ValvaLiaPluginUiModel) {
    if (data.isPluginVisible) {
      viewModel.sendViewAction(ValvaLiaPluginAction.VisibleAction)
    }
  }

  override fun onReattach() {
    viewModel.sendViewAction(ValvaLiaPluginAction.CloseAction)
  }

  /**
   * Each call launches its own coroutine in the fragment's lifecycleScope, so calls close together
   * each scroll and restart the animation.
   */
  private fun scrollToSelectedOption(recyclerView: RecyclerView) = getParentFragment().lifecycleScope.launch {
    // Short pause before looking up the selected option
    delay(350)
    // indexOfFirst gives -1 for an empty list or no selection, and then nothing scrolls or
    // animates.
    val indexOfSelected = valvaLiaAdapter.currentList.indexOfFirst { it.isSelected }
    if (indexOfSelected > -1) {
      recyclerView.smoothScrollToPosition(indexOfSelected)
      // For example, a selected index of 0 gives false and the unselected loop, while an index of
      // 2 plays the start animation and then the selected loop.
      setupLottieAnimation(indexOfSelected > 0)
    }
  }

  private fun setupLottieAnimation(showLottieAnimation: Boolean) {
    if (showLottieAnimation) {
      binding.animation.apply {
        setAnimation(LottieAnimations.tipSelectedStart)
        repeatCount = 0
        playAnimation()
        // The listener switches to the selected loop once this single play finishes.
        addAnimatorListener(AnimationEndListener(binding.animation))
      }
    } else {
      binding.animation.apply {
        setAnimation(LottieAnimations.tipUnselectedLoop)
        repeatCount = ValueAnimator.INFINITE
        playAnimation()
      }
    }
  }

  public companion object

  private class AnimationEndListener(
    private val lottieAnimationView: LottieAnimationView,
  ) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
      // Removes this listener and any others, so a later cancel of the loop cannot rerun this
      // swap.
      lottieAnimationView.removeAllAnimatorListeners()
      lottieAnimationView.setAnimation(LottieAnimations.tipSelectedLoop)
      lottieAnimationView.repeatCount = ValueAnimator.INFINITE
      lottieAnimationView.playAnimation()
    }
  }
}
