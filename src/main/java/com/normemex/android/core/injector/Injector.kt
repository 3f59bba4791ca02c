/*
 * Lazily creates and caches one instance per service class in a process-wide singleton, keyed by
 * the class's simple name. Injector[Type] resolves through getService, which builds the instance
 * by reflection via ServiceLocator on first use. Injector[Type] = Impl::class registers a
 * replacement class that the next lookup builds instead. All map access is guarded by the
 * companion's mutex, and close or clear shuts down cached Closeable services.
 */
package com.normemex.android.core.injector

import java.io.Closeable
import java.io.IOException
import kotlin.reflect.KClass

class Injector private constructor() : Closeable {
    /**
     * Holds either a ready instance or, after a set call, the replacement KClass still to be
     * built.
     */
    private val services = mutableMapOf<String, Any>()
    private val serviceLocator = ServiceLocator()

    @Throws(IOException::class)
    fun clear() {
        try {
            close()
        } finally {
            services.clear()
        }
    }

    @Throws(IOException::class)
    override fun close() {
        synchronized(mutex) {
            var error: Exception? = null
            services.values.forEach {
                if (it is Closeable) {
                    try {
                        it.close()
                    } catch (e: Exception) {
                        // Keeps the first failure and attaches later ones as suppressed, so each
                        // remaining Closeable is still closed.
                        if (error == null) error = e else error?.addSuppressed(e)
                    }
                }
            }
            error?.let { throw it }
        }
    }

    fun <T: Any> getService(service: KClass<T>): T {
        val name = serviceLocator.getName(service)
        synchronized(mutex) {
            var instance: T? = services[name] as T?
            if (instance == null || instance is KClass<*>) {
                instance = instantiate(service, instance as KClass<T>?) as T
                services[name] = instance as Any
            }
            return instance as T
        }
    }

    private fun <T: Any> instantiate(original: KClass<out T>, replacement: KClass<out T>?): T {
        return if (replacement != null)
            serviceLocator.get(replacement)
        else
            serviceLocator.get(original)
    }

    private fun <T: Any> setService(service: KClass<T>, replacement: KClass<out T>) {
        val name = serviceLocator.getName(service)
        synchronized(mutex) {
            services.remove(name)
            services[name] = replacement
        }
    }

    companion object {
        private val mutex = Any()
        @Volatile
        private var instance: Injector? = null

        fun instance(): Injector {
            if (instance == null) {
                synchronized(mutex) {
                    if (instance == null) {
                        instance = Injector()
                    }
                }
            }
            return instance!!
        }

        operator fun <T: Any> get(service: KClass<T>): T {
            return instance().getService(service)
        }

        inline fun <reified T: Any> get(): T {
            return get(T::class)
        }

        operator fun <T: Any> set(service: KClass<T>, replacement: KClass<out T>) {
            return instance().setService(service, replacement)
        }
    }
}
