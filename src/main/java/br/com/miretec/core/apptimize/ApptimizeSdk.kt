/*
 * Abstracts Apptimize SDK startup so callers can initialize it with a Context.
 */
package br.com.miretec.core.apptimize

import android.content.Context

interface ApptimizeSdk {

    fun init(context: Context)
}
