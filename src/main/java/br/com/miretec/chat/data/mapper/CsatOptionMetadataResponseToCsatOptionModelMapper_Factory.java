/*
 * Builds CsatOptionMetadataResponseToCsatOptionModelMapper, the innermost link of the CSAT mapper
 * chain: CsatRatingMetadataResponseToCsatRatingModelMapper takes it as its sole constructor
 * argument. It needs no inputs itself, so get() returns a new instance each time.
 */
package br.com.miretec.chat.data.mapper;

import dagger.internal.Factory;

public final class CsatOptionMetadataResponseToCsatOptionModelMapper_Factory implements Factory<CsatOptionMetadataResponseToCsatOptionModelMapper> {
  @Override
  public CsatOptionMetadataResponseToCsatOptionModelMapper get() {
    return newInstance();
  }

  public static CsatOptionMetadataResponseToCsatOptionModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CsatOptionMetadataResponseToCsatOptionModelMapper newInstance() {
    return new CsatOptionMetadataResponseToCsatOptionModelMapper();
  }

  /**
   * Single factory, created lazily when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final CsatOptionMetadataResponseToCsatOptionModelMapper_Factory INSTANCE = new CsatOptionMetadataResponseToCsatOptionModelMapper_Factory();
  }
}
