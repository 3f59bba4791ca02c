/*
 * Binds the label only when a model exists, always passing false, and a null model leaves the
 * label untouched.
 */
package valredex.binding

import app.campaign3.ValreDexContentModel
import br.com.miretec.valredex.view.ValreDexLabel

fun ValreDexLabel.bindLabelIfPresent(model: ValreDexContentModel?) {
    model?.let {
        bind(it, false)
    }
}
