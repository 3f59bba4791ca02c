/*
 * Builds FilterPaymentViewModel objects for the dependency graph, each from a value taken from a
 * single ImageLoaderUseCases provider.
 */
package br.com.miretec.search.view.viewmodel;

import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterPaymentViewModel_Factory implements Factory<FilterPaymentViewModel> {
  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  public FilterPaymentViewModel_Factory(Provider<ImageLoaderUseCases> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public FilterPaymentViewModel get() {
    // Every get call constructs a new view model and asks the provider again, so no instance is
    // cached here.
    return new FilterPaymentViewModel(imageLoaderProvider.get());
  }

  public static FilterPaymentViewModel_Factory create(
      Provider<ImageLoaderUseCases> imageLoaderProvider) {
    return new FilterPaymentViewModel_Factory(imageLoaderProvider);
  }
}
