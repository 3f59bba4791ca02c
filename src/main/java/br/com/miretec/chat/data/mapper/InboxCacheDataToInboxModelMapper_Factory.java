/*
 * Supplies InboxCacheDataToInboxModelMapper with no dependencies; get() and newInstance() each
 * return a newly built mapper.
 */
package br.com.miretec.chat.data.mapper;

import dagger.internal.Factory;

public final class InboxCacheDataToInboxModelMapper_Factory implements Factory<InboxCacheDataToInboxModelMapper> {
  @Override
  public InboxCacheDataToInboxModelMapper get() {
    return newInstance();
  }

  public static InboxCacheDataToInboxModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxCacheDataToInboxModelMapper newInstance() {
    return new InboxCacheDataToInboxModelMapper();
  }

  /**
   * Lazy holder: the sole factory instance is created when create() first runs, then reused.
   */
  private static final class InstanceHolder {
    private static final InboxCacheDataToInboxModelMapper_Factory INSTANCE = new InboxCacheDataToInboxModelMapper_Factory();
  }
}
