/*
 * Creates a fresh InboxDeepLinkParser on every get() call through a single shared factory, since
 * the parser needs no dependencies.
 */
package deeplink;

import dagger.internal.Factory;

public final class DefaultPolicyFactory implements Factory<InboxDeepLinkParser> {
  public static DefaultPolicyFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static InboxDeepLinkParser newInstance() {
    return new InboxDeepLinkParser();
  }

  @Override
  public InboxDeepLinkParser get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder the first time getInstance() reads it, so the factory exists
   * once.
   */
  private static final class InstanceHolder {
    private static final DefaultPolicyFactory instance = new DefaultPolicyFactory();
  }
}
