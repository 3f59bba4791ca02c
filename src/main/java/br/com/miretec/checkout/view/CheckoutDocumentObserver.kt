/*
 * Fills the checkout document row from each DocumentForBag update: it sets the title, the click
 * handler, the action label and the description, then has the fragment rebuild the action's
 * accessibility text. The row is left unchanged when the app country resource is MX or when the
 * update is null.
 */
package br.com.miretec.checkout.view

import android.arch.lifecycle.Observer
import br.com.miretec.R
import br.com.miretec.checkout.viewmodel.DocumentForBag
import br.com.miretec.toolkit.getAsDocument
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

internal class CheckoutDocumentObserver<T>(val fragment: CheckoutFragment) : Observer<DocumentForBag> {
    override fun onChanged(bag: DocumentForBag?) {
        // The document row is not used for MX.
        if (fragment.getString(R.string.app_country) == "MX") return

        if (bag == null) return
        fragment.binding.contentPayment?.documentView?.run {
            title.setText(R.string.checkout_document_option)
            root.setOnClickListener(DocumentViewClickListener(bag, this@CheckoutDocumentObserver))
            // An enabled order document takes priority over isRequired and is shown formatted
            // under a change label. A required but missing document shows a hint instead. In any
            // other case the description is hidden.
            if (bag.documentForOrder?.enabled == true) {
                action.setText(R.string.checkout_button_change)
                description.show()
                description.text = bag.documentForOrder?.document?.getAsDocument()
            } else if (bag.isRequired) {
                action.setText(R.string.checkout_button_add)
                description.show()
                description.text = fragment.getString(R.string.checkout_document_required)
            } else {
                action.setText(R.string.checkout_button_add)
                description.hide()
            }
            action.contentDescription = fragment.getActionPaymentContentDescriptionAccessibility(this)
        }
    }
}
