/*
 * Produces InboxModelToInboxCacheDataMapper objects with no inputs: a separate mapper per get()
 * call and one factory from create().
 */
package br.com.miretec.chat.data.mapper;

import dagger.internal.Factory;

public final class InboxModelToInboxCacheDataMapper_Factory implements Factory<InboxModelToInboxCacheDataMapper> {
  @Override
  public InboxModelToInboxCacheDataMapper get() {
    return newInstance();
  }

  public static InboxModelToInboxCacheDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxModelToInboxCacheDataMapper newInstance() {
    return new InboxModelToInboxCacheDataMapper();
  }

  /**
   * The holder class delays building the shared factory until create() is first invoked.
   */
  private static final class InstanceHolder {
    private static final InboxModelToInboxCacheDataMapper_Factory INSTANCE = new InboxModelToInboxCacheDataMapper_Factory();
  }
}
