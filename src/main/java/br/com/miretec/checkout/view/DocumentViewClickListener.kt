/*
 * Passes a tap on the document row to the fragment's view model through the observer that created
 * the listener; the bag and the view are never read.
 */
package br.com.miretec.checkout.view

import android.view.View
import br.com.miretec.checkout.viewmodel.DocumentForBag

internal class DocumentViewClickListener(private val bag: DocumentForBag, private val observer: CheckoutDocumentObserver<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        observer.fragment.viewModel.onDocumentViewClick()
    }
}
