/*
 * Supplies CertificateResponseMapper objects: get() and provideInstance() build a new mapper
 * through its no-argument constructor on every call, while create() returns one shared factory
 * instance.
 */
package app.factories.plain;

import dagger.internal.Factory;

public final class CertificateResponseMapperFactory implements Factory<CertificateResponseMapper> {
  @Override
  public CertificateResponseMapper get() {
    return provideInstance();
  }

  public static CertificateResponseMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CertificateResponseMapper provideInstance() {
    return new CertificateResponseMapper();
  }

  private static final class InstanceHolder {
    private static final CertificateResponseMapperFactory INSTANCE = new CertificateResponseMapperFactory();
  }
}
