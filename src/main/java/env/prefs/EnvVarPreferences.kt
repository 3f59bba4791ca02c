/*
 * Persists string pairs to a private SharedPreferences file; saveAll writes all entries in one
 * asynchronous apply, and getAll reads everything back.
 */
package env.prefs

import android.content.Context

class EnvVarPreferences(context: Context) {
    private val prefs =
        context.getSharedPreferences("faster_env_var_local_preferences", Context.MODE_PRIVATE)

    fun saveAll(values: Map<String, String>) {
        val edit = prefs.edit()
        values.keys.forEach { edit.putString(it, values[it]) }
        edit.apply()
    }

    fun getAll(): Map<String, *> {
        return prefs.all
    }
}
