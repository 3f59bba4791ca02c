/*
 * Builds CsatRatingMetadataResponseToCsatRatingModelMapper around an option mapper obtained from
 * an injected Provider. It sits in the middle of the CSAT chain: it consumes
 * CsatOptionMetadataResponseToCsatOptionModelMapper and is itself the dependency of
 * CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper. create() returns a new factory on
 * every call.
 */
package br.com.miretec.chat.data.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CsatRatingMetadataResponseToCsatRatingModelMapper_Factory implements Factory<CsatRatingMetadataResponseToCsatRatingModelMapper> {
  private final Provider<CsatOptionMetadataResponseToCsatOptionModelMapper> csatOptionModelMapperProvider;

  public CsatRatingMetadataResponseToCsatRatingModelMapper_Factory(
      Provider<CsatOptionMetadataResponseToCsatOptionModelMapper> csatOptionModelMapperProvider) {
    this.csatOptionModelMapperProvider = csatOptionModelMapperProvider;
  }

  @Override
  public CsatRatingMetadataResponseToCsatRatingModelMapper get() {
    // The option mapper is requested from the provider on each get() and is never cached in this
    // factory.
    return newInstance(csatOptionModelMapperProvider.get());
  }

  public static CsatRatingMetadataResponseToCsatRatingModelMapper_Factory create(
      Provider<CsatOptionMetadataResponseToCsatOptionModelMapper> csatOptionModelMapperProvider) {
    return new CsatRatingMetadataResponseToCsatRatingModelMapper_Factory(csatOptionModelMapperProvider);
  }

  public static CsatRatingMetadataResponseToCsatRatingModelMapper newInstance(
      CsatOptionMetadataResponseToCsatOptionModelMapper csatOptionModelMapper) {
    return new CsatRatingMetadataResponseToCsatRatingModelMapper(csatOptionModelMapper);
  }
}
