/*
 * Hosts the screen that starts linking the user's account to a separate benefits app by opening a
 * deep link. In onCreate it pulls module dependencies from the application context and injects
 * itself. In onViewCreated it binds the layout to the account-link view model and observes that
 * model's command events. An OpenDeepLink command first shows an authorization dialog. On
 * approval, it either launches the link directly when the package is installed or shows a download
 * dialog whose confirm button launches the same link.
 */
package br.com.miretec.enterprise.quavonor.presentation.benefits

import screen.ScreenState
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import accessibility.requestAccessibilityFocus
import br.com.miretec.core.base.CoreFragment
import app.databinding4.RelativeToolbarBinding as QuavoNorBenefitsFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.deeplink4.openDeepLink
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import dialog.simpleBottomDialog
import ifood.voucher.linking.StartAccountLinkState.StartAccountLinkCommand
import ifood.voucher.linking.StartAccountLinkViewModel
import ifood.voucher.linking.ViewAction
import app.res.ids5.DrawableResIds
import app.res.ids5.StringIds
import app.navigation11.BackHandlers
import voucher.QuavoNorComponentFactory
import voucher.QuavoNorDependencies

class QuavoNorBenefitsLinkFragment : CoreFragment(), ScreenState {

    companion object {
        /**
         * Queried in isBenefitsPackageInstalled; it must match the installed app's package id
         * exactly for the direct-launch branch to be taken.
         */
        private const val BENEFITS_PACKAGE_NAME = "br.com.miretec.benefits"

        fun newInstance(): QuavoNorBenefitsLinkFragment {
            return QuavoNorBenefitsLinkFragment()
        }
    }

    private val backHandlers = BackHandlers
    /**
     * Lazy, so the view model is first created in onViewCreated, after onCreate has run injection;
     * the binding and the event observer share this one instance.
     */
    private val startAccountLinkViewModel by lazy { getViewModel(StartAccountLinkViewModel::class.java) }
    /**
     * Inflated with the fragment's own layoutInflater rather than the inflater passed to
     * onCreateView, which only returns this root.
     */
    private val binding: QuavoNorBenefitsFragmentBinding by viewBinding {
        QuavoNorBenefitsFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The application context must implement HasDependencies and supply QuavoNorDependencies;
        // otherwise this throws ContextNotSubtypeException or ModuleDependencyException with the
        // actual class, or null when no dependencies are returned.
        requireContext().applicationContext.let {
            if (it !is HasDependencies<*>) {
                throw ContextNotSubtypeException(it)
            } else {
                val dependencies = it.dependencies()
                if (dependencies is QuavoNorDependencies) {
                    QuavoNorComponentFactory
                            .createComponent(dependencies)
                        .injectBenefitsLinkFragment(this@QuavoNorBenefitsLinkFragment)
                } else throw ModuleDependencyException(dependencies?.javaClass, QuavoNorDependencies::class.java)
            }
        }

        // Reached only after injection succeeded, since both failure paths throw first.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets bound observable data follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.presenter = startAccountLinkViewModel
        binding.actionHandler = ViewAction.StartAccountLink
        // The layout receives the view model as presenter, a fixed StartAccountLink action and the
        // fragment itself as model.
        binding.model = this
        binding.titleText.requestAccessibilityFocus()
        observeCommands()
    }

    override fun isBackEnabled(): Boolean {
        return backHandlers.isBackEnabled()
    }

    override fun isCloseEnabled(): Boolean {
        return backHandlers.isCloseEnabled()
    }

    private fun observeCommands() {
        // Tied to viewLifecycleOwner so the observer is dropped when the view is destroyed and
        // registered again on each new view.
        startAccountLinkViewModel.viewState.events.observe(viewLifecycleOwner) { handleCommand(it) }
    }

    private fun handleCommand(command: StartAccountLinkCommand) {
        // Only the OpenDeepLink command is handled here.
        when (command) {
            is StartAccountLinkCommand.OpenDeepLink -> {
                onDeepLinkRequested(command.deepLink)
            }
        }
    }

    // Asks for authorization first, then opens the benefits app or offers to get it
    private fun onDeepLinkRequested(deepLink: String) {
        showAuthorizeDialog {
            if (isBenefitsPackageInstalled()) {
                launchDeepLink(deepLink)
            } else {
                showDownloadDialog(deepLink)
            }
        }
    }

    /**
     * onAuthorize runs before dismiss, so the package check and any follow-up dialog start while
     * this one is still open; the negative button and closing call nothing.
     */
    private fun showAuthorizeDialog(onAuthorize: () -> Unit) {
        simpleBottomDialog {
            setTitle(getString(StringIds.authorizeDialogTitle))
            setSubtitle(getString(StringIds.authorizeDialogMessage))
            setCloseable(true)

            positiveButton {
                setText(getString(StringIds.authorizeButtonLabel))

                setListener {
                    onAuthorize()
                    it.dismiss()
                }
            }

            negativeButton {
                setText(getString(StringIds.authorizeDialogNegativeButton))

                setListener { it.dismiss() }
            }
        }.show(parentFragmentManager)
    }

    /**
     * The value returned by show is passed back, but onDeepLinkRequested ignores it.
     */
    private fun showDownloadDialog(deepLink: String): Int {
        return simpleBottomDialog {
            setTitle(getString(StringIds.downloadDialogTitle))
            setSubtitle(getString(StringIds.downloadDialogMessage))
            setCloseable(true)

            setSubtitleTextColor(DrawableResIds.placeholderIconId)

            positiveButton {
                setText(getString(StringIds.downloadDialogPositiveButtonText))

                // Confirming launches the same deep link as the installed case; the negative
                // button only dismisses.
                setListener {
                    launchDeepLink(deepLink)
                    it.dismiss()
                }
            }

            negativeButton {
                setText(getString(StringIds.downloadDialogNegativeButtonText))

                setListener { it.dismiss() }
            }
        }.show(parentFragmentManager)
    }

    private fun isBenefitsPackageInstalled(): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for an absent package, which maps to
            // false; its returned info is discarded.
            context?.packageManager?.getPackageInfo(BENEFITS_PACKAGE_NAME, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun launchDeepLink(deepLink: String): Unit? {
        // openDeepLink runs only while the fragment is attached to an activity; otherwise nothing
        // happens and null is returned.
        return activity?.let {
            openDeepLink(deepLink)
        }
    }
}
