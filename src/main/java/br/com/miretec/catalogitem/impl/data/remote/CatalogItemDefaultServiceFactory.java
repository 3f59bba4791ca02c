/*
 * Supplies CatalogItemDefaultService to Dagger. Each get() pulls a MoshiRequestExecutor from the
 * stored provider and hands it to newInstance, which constructs a new service, so repeated get()
 * calls return separate instances.
 */
package br.com.miretec.catalogitem.impl.data.remote;

public final class CatalogItemDefaultServiceFactory implements dagger.internal.Factory<CatalogItemDefaultService> {
  private final javax.inject.Provider<app.webservice.MoshiRequestExecutor> serviceProvider;

  /**
   * The provider is stored unresolved, and nothing is fetched from it until get() runs.
   */
  public CatalogItemDefaultServiceFactory(javax.inject.Provider<app.webservice.MoshiRequestExecutor> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CatalogItemDefaultService get() {
    return newInstance(serviceProvider.get());
  }

  public static CatalogItemDefaultServiceFactory create(
      javax.inject.Provider<app.webservice.MoshiRequestExecutor> serviceProvider) {
    return new CatalogItemDefaultServiceFactory(serviceProvider);
  }

  public static CatalogItemDefaultService newInstance(
      app.webservice.MoshiRequestExecutor service) {
    return new CatalogItemDefaultService(service);
  }
}
