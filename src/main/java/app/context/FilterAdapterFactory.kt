/*
 * Builds a new FilterAdapter2 on each call for the listener the caller supplies, reusing the
 * Context given to the factory.
 */
package app.context

import android.content.Context
import app.filter3.FilterAdapter
import app.filter3.FilterListener

class FilterAdapterFactory(private val context: Context) : app.filter3.FilterAdapterFactory {
    override fun createAdapter(listener: FilterListener): FilterAdapter {
        return FilterAdapter2(listener, context)
    }

}
