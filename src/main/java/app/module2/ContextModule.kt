/*
 * Holds the given context's application context, or the context itself when that is null.
 */
package app.module2

import android.content.Context

class ContextModule(
    appContext: Context,
) : BaseModule() {

    val appContext: Context = appContext.applicationContext ?: appContext

}
