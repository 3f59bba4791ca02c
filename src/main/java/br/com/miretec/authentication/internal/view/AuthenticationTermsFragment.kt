/*
 * Base fragment for authentication screens that show terms-of-use and privacy-policy text with
 * tappable links, starting its screen state as ScreenState.Inactive. Subclasses supply what each
 * link opens. bindTerms reveals the terms row, and openUrl opens an address in a Custom Tab,
 * falling back to an in-app web view when no activity can handle it.
 */
package br.com.miretec.authentication.internal.view

import android.content.ActivityNotFoundException
import android.net.Uri
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import auth4.AuthViewAccessPoint
import app.ui.binding13.CheckboxRowBinding
import br.com.miretec.authentication.internal.statemachine.BaseFragmentState
import app.help5.HelpSection
import navigation.Navigator
import resources.R
import screenstate.ScreenState
import app.webview.navigation.WebViewNavigator
import app.ui.clickableSubstring

internal abstract class AuthenticationTermsFragment(viewAccessPoint: AuthViewAccessPoint? = null) :
    BaseFragmentState<ScreenState>(viewAccessPoint, ScreenState.Inactive) {

    abstract fun openPrivacyPolicy()

    abstract fun openTermsOfUse()

    /**
     * Must be assigned before openUrl reaches its fallback or before a subclass uses it; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var webViewNavigator: WebViewNavigator

    /**
     * Chooses the checkbox wording or the plain wording, then turns the terms-of-use and
     * privacy-policy substrings into coloured links. LinkMovementMethod is required, or taps on
     * the spans do nothing.
     */
    private fun setTermsText(view: TextView, useCheckboxText: Boolean) {
        val baseTermsStringRes = if (useCheckboxText) {
            R.string.terms_checkbox_text
        } else {
            R.string.terms_text
        }
        val linkColor = ContextCompat.getColor(requireContext(), R.color.terms_link)

        val termsText = getString(baseTermsStringRes).clickableSubstring(
            substring = getString(R.string.terms_of_use),
            color = linkColor,
            action = { openTermsOfUse() }
        ).clickableSubstring(
            substring = getString(R.string.privacy_policy),
            color = linkColor,
            action = { openPrivacyPolicy() }
        )
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = SpannableString(termsText)
    }

    /**
     * A null binding is returned unchanged and nothing is shown. The checkbox is made visible only
     * when enabled and is never hidden here, while the row and its text are always shown.
     */
    protected fun bindTerms(binding: CheckboxRowBinding?, isCheckboxEnabled: Boolean): CheckboxRowBinding? {
        if (binding != null) {
            if (isCheckboxEnabled) binding.checkBox.visibility = View.VISIBLE
            setTermsText(view = binding.label, useCheckboxText = isCheckboxEnabled)
            binding.root.visibility = View.VISIBLE
        }
        return binding
    }

    protected fun openUrl(url: String?, webFragmentType: HelpSection) {
        try {
            CustomTabsIntent.Builder()
                .setShowTitle(true)
                .build()
                .launchUrl(
                    requireContext(),
                    Uri.parse(url)
                )
        } catch (exception: ActivityNotFoundException) {
            // Runs only when no activity can launch the Custom Tab; the !! throws if the navigator
            // returns no fragment.
            navigator.showFragment(
                fragment = webViewNavigator.getSimpleWebViewFragment(webFragmentType = webFragmentType, isImmersive = false)!!,
                transitionType = Navigator.TransitionType.SLIDE
            )
        }
    }
}
