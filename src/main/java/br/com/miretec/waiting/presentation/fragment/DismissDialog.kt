/*
 * Stateless listener shared as a single object. Invoking it with a SimpleBottomDialog just
 * dismisses that dialog; UnderstandButtonConfig uses it.
 */
package br.com.miretec.waiting.presentation.fragment

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import kotlin.jvm.internal.Lambda

internal object DismissDialog : Lambda<Unit>(1), Function1<SimpleBottomDialog, Unit> {
    override fun invoke(simpleBottomDialog: SimpleBottomDialog) {
        simpleBottomDialog.dismiss()
    }

}
