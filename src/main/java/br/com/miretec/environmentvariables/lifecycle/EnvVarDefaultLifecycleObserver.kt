/*
 * Calls FasterTracker's observeEnabled on every lifecycle start that the owner reaches after its
 * first one.
 */
package br.com.miretec.environmentvariables.lifecycle

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.faster2.FasterTracker

class EnvVarDefaultLifecycleObserver(private val context: Context) : DefaultLifecycleObserver {

    /**
     * The flag is per instance, so a newly created observer skips its own first start again.
     */
    private var isFirstStart = true

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The first start is skipped; every later start triggers a refresh
        if (isFirstStart) {
            isFirstStart = false
        } else {
            FasterTracker.getOrCreate(context).observeEnabled()
        }
    }
}
