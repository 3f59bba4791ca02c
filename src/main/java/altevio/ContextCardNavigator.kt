/*
 * Supplies the checkout context card by returning ContextCardFragment's getInstance result as a
 * CoreFragment.
 */
package altevio

import br.com.miretec.checkout.presentation.contextcard.ContextCardFragment
import br.com.miretec.core.base.CoreFragment

class ContextCardNavigator: ContextCardProvider {

    override fun createContextCard(): CoreFragment = ContextCardFragment.getInstance()
}
