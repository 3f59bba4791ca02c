/*
 * Stateless single-object listener that only dismisses the SimpleBottomDialog it receives;
 * UnderstandButtonSetup uses it.
 */
package br.com.miretec.waiting.presentation.fragment

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import kotlin.jvm.internal.Lambda

internal object DismissDialogCopy : Lambda<Unit>(1), Function1<SimpleBottomDialog, Unit> {
    override fun invoke(simpleBottomDialog: SimpleBottomDialog) {
        simpleBottomDialog.dismiss()
    }

}
