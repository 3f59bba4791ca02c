/*
 * Produces TemplateButtonToOpenCsatReviewModelMapper instances from three providers: a
 * JsonConverter, a CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper and an
 * ErrorLogger. The constructor and create() only store the providers. get() resolves all three and
 * passes them to newInstance, which calls the mapper's constructor with the same argument order.
 */
package br.com.miretec.chat.data.mapper.message.button;

import br.com.miretec.chat.data.mapper.CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper;

import app.json.converter.JsonConverter;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TemplateButtonToOpenCsatReviewModelMapper_Factory implements Factory<TemplateButtonToOpenCsatReviewModelMapper> {
  /**
   * Holds the JsonConverter provider; its value becomes the first constructor argument of the
   * built mapper.
   */
  private final Provider<JsonConverter> moshiConverterProvider;

  private final Provider<CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper> csatGroupRatingModelMapperProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  public TemplateButtonToOpenCsatReviewModelMapper_Factory(Provider<JsonConverter> moshiConverterProvider,
      Provider<CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper> csatGroupRatingModelMapperProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    this.moshiConverterProvider = moshiConverterProvider;
    this.csatGroupRatingModelMapperProvider = csatGroupRatingModelMapperProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public TemplateButtonToOpenCsatReviewModelMapper get() {
    // Each call resolves the providers afresh and builds a new mapper; whether the three
    // dependencies are shared between calls depends on how their providers are bound, not on this
    // factory.
    return newInstance(moshiConverterProvider.get(), csatGroupRatingModelMapperProvider.get(), errorLoggerProvider.get());
  }

  public static TemplateButtonToOpenCsatReviewModelMapper_Factory create(
      Provider<JsonConverter> moshiConverterProvider,
      Provider<CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper> csatGroupRatingModelMapperProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    return new TemplateButtonToOpenCsatReviewModelMapper_Factory(moshiConverterProvider, csatGroupRatingModelMapperProvider, errorLoggerProvider);
  }

  public static TemplateButtonToOpenCsatReviewModelMapper newInstance(JsonConverter moshiConverter,
      CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper csatGroupRatingModelMapper,
      ErrorLogger errorLogger) {
    return new TemplateButtonToOpenCsatReviewModelMapper(moshiConverter, csatGroupRatingModelMapper, errorLogger);
  }
}
