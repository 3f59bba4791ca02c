/*
 * Shows a tip error screen whose toolbar title, title, subtitle and action texts come from remote
 * config. Each text falls back to a string resource when the remote value is null or blank.
 * onViewCreated fills the views through bindView and then sets the remaining text fields. The
 * toolbar image and the title both call navigator.canGoBack().
 */
package br.com.miretec.tip.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import br.com.miretec.core.base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.databinding.generated.TitleLayoutBinding as TipErrorFragmentBinding
import java.util.IllegalFormatException
import javax.inject.Inject
import remoteconfig.ItemRemoteConfigRepository
import tip.LayoutIds
import tip.StringIds
import app.restaurant.menu.BackHandler
import app.restaurant.menu.BackHandlers

class TipErrorFragment : BaseFragment(), BackHandler by BackHandlers, screen.ScreenState {

    @Inject
    lateinit var remoteConfigService: ItemRemoteConfigRepository

    private val binding by viewBinding {
        TipErrorFragmentBinding.inflate(layoutInflater)
    }

    private fun bindView() {
        binding.run {
            state = this@TipErrorFragment
            text = remoteConfigService.toolbarTitle().getStringOrDefault(StringIds.toolbarTitle)
            toolbarBinding.imageOne.run {
                setOnClickListener { navigator.canGoBack() }
                setImageResource(LayoutIds.rootLayoutId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView()

        binding.run {
            // String.format with no arguments still processes the template, so a literal percent
            // sign in a remote value must be written as %%; a template that cannot be formatted is
            // shown as it is.
            actionView.text = formatOrRaw(
                remoteConfigService.errorActionText().getStringOrDefault(StringIds.errorActionText)
            )

            subtitleView.text = formatOrRaw(
                remoteConfigService.errorSubtitleText().getStringOrDefault(StringIds.errorSubtitleText)
            )

            // The title skips formatOrRaw, so a %% in it is shown as two percent signs.
            titleView.text = remoteConfigService.errorTitleText().getStringOrDefault(StringIds.errorTitleText)

            titleView.setOnClickListener { navigator.canGoBack() }
        }
    }

    /**
     * For example "100%" throws an IllegalFormatException and is returned unchanged, while "100%%"
     * becomes "100%".
     */
    private fun formatOrRaw(text: String): String {
        return try {
            String.format(text)
        } catch (e: IllegalFormatException) {
            text
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The first read of binding inflates the layout here; bindView and onViewCreated then work
        // on the same views.
        return binding.root
    }

    private fun String?.getStringOrDefault(@StringRes resource: Int): String {
        // Null, empty or whitespace-only values such as "  " fall back to getString(resource);
        // anything else is returned unchanged.
        return this.takeUnless { it.isNullOrBlank() } ?: getString(resource)
    }

    companion object {
        fun create(): TipErrorFragment = TipErrorFragment()
    }
}
