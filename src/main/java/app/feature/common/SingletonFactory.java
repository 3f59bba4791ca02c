/*
 * Supplies DonationCampaignV2Mapper, which is built with no arguments. create() returns one shared
 * factory from the lazily initialized InstanceHolder, and get() makes a new mapper on each call.
 */
package app.feature.common;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<DonationCampaignV2Mapper> {
  @Override
  public DonationCampaignV2Mapper get() {
    return newInstance();
  }

  public static SingletonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DonationCampaignV2Mapper newInstance() {
    return new DonationCampaignV2Mapper();
  }

  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    static SingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
