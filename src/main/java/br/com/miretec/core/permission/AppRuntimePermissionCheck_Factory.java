/*
 * Creates AppRuntimePermissionCheck instances from a provided Android Application, resolving the
 * Application only when an instance is requested.
 */
package br.com.miretec.core.permission;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRuntimePermissionCheck_Factory implements Factory<AppRuntimePermissionCheck> {
  private final Provider<Application> applicationProvider;

  public AppRuntimePermissionCheck_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppRuntimePermissionCheck get() {
    // Each call builds a new checker around the Application the provider returns right now.
    return new AppRuntimePermissionCheck(applicationProvider.get());
  }

  public static AppRuntimePermissionCheck_Factory create(Provider<Application> applicationProvider) {
    return new AppRuntimePermissionCheck_Factory(applicationProvider);
  }
}
