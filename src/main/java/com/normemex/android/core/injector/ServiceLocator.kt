/*
 * Builds service instances by calling a class's no-argument constructor reflectively, wrapping
 * reflection failures in RuntimeException, and names services by their simple class name.
 */
package com.normemex.android.core.injector

import kotlin.reflect.KClass

internal class ServiceLocator {
    fun <T: Any> get(service: KClass<*>): T {
        try {
            return service.java.newInstance() as T
        } catch (e: InstantiationException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }

    }

    fun getName(service: KClass<*>): String {
        return service.java.simpleName
    }
}
