/*
 * Static helpers that each store one dependency in a field of a CustomApplication instance, so an
 * injector can fill those fields from outside. Each method writes only its own field, and a
 * repeated call overwrites it.
 */
package br.com.miretec.application;

import app.bootstrap.InterceptorProvider;

import app.lifecycle.ProcessRestoreDetection;

import app.startup3.LibraryInitializerExecutor;

import dagger.android.DispatchingAndroidInjector;

public final class CustomApplicationInjector {
  public static void injectActivityInjector(CustomApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Stores the InterceptorProvider argument in the application's appModule field.
   */
  public static void injectServiceInjector(CustomApplication instance,
      InterceptorProvider appModule) {
    instance.appModule = appModule;
  }

  public static void injectReceiverInjector(CustomApplication instance,
      LibraryInitializerExecutor libraryInitializerExecutor) {
    instance.libraryInitializerExecutor = libraryInitializerExecutor;
  }

  public static void injectProviderInjector(CustomApplication instance,
      ProcessRestoreDetection processRestoreDetectionService) {
    instance.processRestoreDetectionService = processRestoreDetectionService;
  }
}
