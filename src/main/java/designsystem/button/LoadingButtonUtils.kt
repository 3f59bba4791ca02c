/*
 * Extension functions set a LoadingButton's enabled and loading flags directly.
 */
package designsystem.button

import br.com.miretec.designsystem.button.LoadingButton

fun LoadingButton.setButtonEnabled(enabled: Boolean) {
    isEnabled = enabled
}

fun LoadingButton.setButtonLoading(loading: Boolean) {
    isLoading = loading
}
