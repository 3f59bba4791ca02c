/*
 * Keeps one process-wide Context; set must run before get, or reading the lateinit field throws.
 */
package com.evvedex.movilepaysdk.toolkit

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
internal object ContextHolder {
    private lateinit var context: Context

    fun get(): Context = context

    fun set(context: Context) {
        ContextHolder.context = context
    }
}
