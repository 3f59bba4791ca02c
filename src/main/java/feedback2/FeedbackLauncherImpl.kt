/*
 * Shows feedback by asking the navigator to open FeedbackDialog as a dialog. The four inputs are
 * packed in order into one FeedbackDialogArgs, which is stored under a single bundle key rather
 * than passed as separate extras.
 */
package feedback2

import androidx.core.os.bundleOf
import br.com.miretec.fooddelivery.presentation.view.FeedbackDialog
import feedback.FeedbackDialogArgs
import navigation.Navigator2

class FeedbackLauncherImpl(private val navigator: Navigator2) : FeedbackLauncher {

    override fun show(
        title: String,
        options: List<String>,
        description: String,
        recommendedContents: List<String>
    ) {
        navigator.showDialog(
            FeedbackDialog::class.java,
            bundleOf(
                "ifood:fragment:arg" to FeedbackDialogArgs(
                    title,
                    options,
                    description,
                    recommendedContents
                )
            )
        )
    }
}
