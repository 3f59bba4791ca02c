/*
 * Base for element holders that expose an inflated root view and receive ElementData.
 */
package app.element.holder

import android.view.View
import app.element.listener.ElementDataListener

abstract class BaseElementViewHolder : ElementDataListener {
    abstract val rootView: View
}
