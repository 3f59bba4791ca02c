/*
 * Applies only to methods, is retained at runtime, and is package-private, so only binding methods
 * in this package can tag map entries with it.
 */
package br.com.miretec.core.dependencies.module;

import android.arch.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Map key identifying a ViewModel binding by its class.
 */

@MapKey
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@interface ViewModelKey {

    /**
     * The ViewModel subclass used as the entry's key; non-ViewModel classes are rejected at
     * compile time.
     */
    Class<? extends ViewModel> value();
}
