/*
 * Opens the custom share dialog either inside a caller's fragment manager or through the navigator
 * alone. The CustomShareParameter is first turned into CustomShareArgs by ShareOptions. Both paths
 * build their arguments with createArgsBundle, so the dialog always finds them under the same
 * bundle key.
 */
package app.share.di2

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import br.com.miretec.custom.share.view.CustomShareDialog
import navigation.Navigator2

class CustomShareDialogNavigator(
    private val navigator: Navigator2,
    private val customShareParameterToArgsMapper: ShareOptions
) : MerchantImageLoader {

    private fun createArgsBundle(parameter: CustomShareParameter): Bundle = bundleOf(
        "ifood:fragment:arg" to customShareParameterToArgsMapper.toArgs(parameter)
    )

    override fun showDialog(
        parameter: CustomShareParameter,
        childFragmentManager: FragmentManager
    ) {
        navigator.showDialogWithManager(
            CustomShareDialog::class.java,
            createArgsBundle(parameter),
            childFragmentManager
        )
    }

    override fun showDialogFromActivity(parameter: CustomShareParameter) {
        navigator.showDialog(CustomShareDialog::class.java, createArgsBundle(parameter))
    }
}
