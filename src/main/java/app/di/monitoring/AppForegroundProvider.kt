package app.di.monitoring

import androidx.lifecycle.h_2

interface AppForegroundProvider : h_2 {
    /**
     * A null result is passed on as the onForeground field unchanged.
     */
    fun isAppOnForeground(): Boolean?
}
