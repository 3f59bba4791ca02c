/*
 * Builds CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper, the outermost CSAT mapper,
 * from a rating mapper supplied by a Provider. That rating mapper itself requires an option
 * mapper, which gives a three-level chain: option, then rating, then group rating.
 */
package br.com.miretec.chat.data.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper_Factory implements Factory<CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper> {
  private final Provider<CsatRatingMetadataResponseToCsatRatingModelMapper> csatRatingModelMapperProvider;

  /**
   * Only the provider is stored, and no mapper is created until get() is called. As a result, the
   * order in which the CSAT factories are constructed does not matter.
   */
  public CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper_Factory(
      Provider<CsatRatingMetadataResponseToCsatRatingModelMapper> csatRatingModelMapperProvider) {
    this.csatRatingModelMapperProvider = csatRatingModelMapperProvider;
  }

  @Override
  public CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper get() {
    return newInstance(csatRatingModelMapperProvider.get());
  }

  public static CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper_Factory create(
      Provider<CsatRatingMetadataResponseToCsatRatingModelMapper> csatRatingModelMapperProvider) {
    return new CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper_Factory(csatRatingModelMapperProvider);
  }

  public static CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper newInstance(
      CsatRatingMetadataResponseToCsatRatingModelMapper csatRatingModelMapper) {
    return new CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper(csatRatingModelMapper);
  }
}
