/*
 * Gives out a new MemberGetMemberCampaignMapper on every get() call from one shared factory, since
 * the mapper has no dependencies.
 */
package referral;

import dagger.internal.Factory;

public final class SupportModuleFactory implements Factory<MemberGetMemberCampaignMapper> {
  public static SupportModuleFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static MemberGetMemberCampaignMapper newInstance() {
    return new MemberGetMemberCampaignMapper();
  }

  @Override
  public MemberGetMemberCampaignMapper get() {
    return newInstance();
  }

  /**
   * Initialized on the first getInstance() call, so the single factory is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final SupportModuleFactory instance = new SupportModuleFactory();
  }
}
