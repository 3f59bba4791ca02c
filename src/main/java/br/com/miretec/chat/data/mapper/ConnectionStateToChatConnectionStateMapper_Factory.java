/*
 * Supplies ConnectionStateToChatConnectionStateMapper to Dagger. The mapper takes no constructor
 * arguments, so get() simply delegates to newInstance() and returns a new object each call.
 */
package br.com.miretec.chat.data.mapper;

import dagger.internal.Factory;

public final class ConnectionStateToChatConnectionStateMapper_Factory
    implements Factory<ConnectionStateToChatConnectionStateMapper> {
  @Override
  public ConnectionStateToChatConnectionStateMapper get() {
    return newInstance();
  }

  public static ConnectionStateToChatConnectionStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionStateToChatConnectionStateMapper newInstance() {
    return new ConnectionStateToChatConnectionStateMapper();
  }

  /**
   * Deferred single factory, built the first time create() references this class.
   */
  private static final class InstanceHolder {
    private static final ConnectionStateToChatConnectionStateMapper_Factory INSTANCE = new ConnectionStateToChatConnectionStateMapper_Factory();
  }
}
