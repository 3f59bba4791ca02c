/*
 * Contract for binding bag behaviour to a view for the lifetime of a lifecycle owner.
 */
package app.wiring2

import android.view.View
import androidx.lifecycle.LifecycleOwner

interface BagBinder {
    fun bind(view: View, lifeCycleOwner: LifecycleOwner)
}
