/*
 * Renders the cashback plugin through ProgressStatusBinding and watches the view model's UI model.
 * Each new model is echoed back as OnValuesChanged and animates the loading bar from the last
 * shown progress. Taps on the root layout send ButtonClicked, and reattaching sends Load.
 * createBinding has to run before onBeforeBind, because binding is lateinit.
 */
package app.checkout10

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import br.com.miretec.campaign.view.custom.animateProgress
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginContext2
import ui.binding4.ProgressStatusBinding

class GamifiedCashbackPluginFragment(
    override val pluginContext: PluginContext2,
    override val viewModel: GamifiedCashbackPluginViewModel
) : CheckoutPluginView<GamifiedCashbackPluginViewModel, GamifiedCashbackAction>() {

    private lateinit var binding: ProgressStatusBinding
    /**
     * Holds the last progress target, so each animation starts where the previous one was told to
     * end; the first one starts at 0.
     */
    private var progress = 0

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding {
        binding = ProgressStatusBinding.inflate(inflater, parent, false).apply {
            // Binding and the observer below use the parent fragment's view lifecycle, so updates
            // stop when that view is destroyed.
            lifecycleOwner = getParentFragment().viewLifecycleOwner
            setViewModel(this@GamifiedCashbackPluginFragment.viewModel)
        }
        return binding
    }

    override fun onBeforeBind() {
        super.onBeforeBind()
        observeUiModel()
        setupClickListener()
    }

    private fun observeUiModel() {
        viewModel.summaryState
            .uiModel
            .observe(getParentFragment().viewLifecycleOwner) {
                onUiModelChanged(it)
            }
    }

    private fun onUiModelChanged(uiModel: GamifiedCashbackPluginUiModel) {
        viewModel.sendViewAction(
            GamifiedCashbackAction.OnValuesChanged(
                gamifiedCashbackUiModel = uiModel
            )
        )

        updateProgress(uiModel)
    }

    private fun updateProgress(uiModel: GamifiedCashbackPluginUiModel) {
        // Animates over 500 ms after a 500 ms delay. If animateProgress returns null, nothing
        // runs, yet progress is still moved to the new target below.
        binding.loadingBar.animateProgress(
            from = progress,
            to = uiModel.progress,
            duration = 500L
        )?.apply { startDelay = 500L }?.start()
        progress = uiModel.progress
    }

    private fun setupClickListener() {
        binding.rootLayout.setOnClickListener(::onCtaClicked)
    }

    private fun onCtaClicked(view: View? = null) {
        viewModel.sendViewAction(GamifiedCashbackAction.ButtonClicked)
    }

    override fun onReattach() {
        viewModel.sendViewAction(GamifiedCashbackAction.Load)
    }
}
