/*
 * Hands out new NewsViewModel objects that need no dependencies. Because it has no state, create()
 * always returns one shared factory.
 */
package br.com.miretec.waiting.viewmodel;

import dagger.internal.Factory;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private static final NewsViewModel_Factory INSTANCE = new NewsViewModel_Factory();

  @Override
  public NewsViewModel get() {
    return new NewsViewModel();
  }

  public static NewsViewModel_Factory create() {
    return INSTANCE;
  }
}
