/*
 * Supplies the current time in milliseconds through a provider held in a private variable, which
 * by default reads the system wall clock.
 */
package app.image2

import app.functions2.NoArgFunction

object Clock {

    private var currentTimeMillisProvider: NoArgFunction<Long> = CurrentTimeMillisProvider

    fun now(): Long {
        return this.currentTimeMillisProvider.invoke()
    }

    private object CurrentTimeMillisProvider : NoArgFunction<Long> {
        override fun invoke(): Long {
            return System.currentTimeMillis()
        }
    }
}
