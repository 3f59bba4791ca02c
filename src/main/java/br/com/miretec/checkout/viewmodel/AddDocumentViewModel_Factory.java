/*
 * Supplies AddDocumentViewModel, which takes no dependencies. One shared factory serves every
 * caller, while get still builds a new view model each time.
 */
package br.com.miretec.checkout.viewmodel;

import dagger.internal.Factory;

public final class AddDocumentViewModel_Factory implements Factory<AddDocumentViewModel> {
  private static final AddDocumentViewModel_Factory INSTANCE = new AddDocumentViewModel_Factory();

  @Override
  public AddDocumentViewModel get() {
    return new AddDocumentViewModel();
  }

  public static AddDocumentViewModel_Factory create() {
    return INSTANCE;
  }
}
