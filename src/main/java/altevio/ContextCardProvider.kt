/*
 * Lets callers obtain the context card as a plain CoreFragment.
 */
package altevio

import br.com.miretec.core.base.CoreFragment

interface ContextCardProvider {

    fun createContextCard(): CoreFragment
}
