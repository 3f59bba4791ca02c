/*
 * Dependency-free Dagger factory for CatalogItemMapperImpl. create() always returns the one
 * holder-held factory instance, while get() and newInstance() construct a new mapper on each call.
 */
package br.com.miretec.catalogitem.impl.data.remote;

public final class CatalogItemStateFactory implements dagger.internal.Factory<CatalogItemMapperImpl> {
  @Override
  public CatalogItemMapperImpl get() {
    return newInstance();
  }

  public static CatalogItemStateFactory create() {
    return CatalogItemStateFactory.InstanceHolder.INSTANCE;
  }

  public static CatalogItemMapperImpl newInstance() {
    return new CatalogItemMapperImpl();
  }

  // Lazily created shared factory instance.
  private static final class InstanceHolder {
    private static final CatalogItemStateFactory INSTANCE = new CatalogItemStateFactory();
  }
}
