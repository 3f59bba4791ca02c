/*
 * Supplies MemberGetMemberNavigator instances, each wrapping a Navigator2 resolved from the
 * provider only when get runs, so no navigator is fetched at factory creation; newInstance skips
 * the provider for direct construction.
 */
package mgm.navigation;

import navigation.Navigator2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ObjectWrapperFactory implements Factory<MemberGetMemberNavigator> {
  private final Provider<Navigator2> provider;

  public ObjectWrapperFactory(Provider<Navigator2> provider) {
    this.provider = provider;
  }

  public static ObjectWrapperFactory create(Provider<Navigator2> provider) {
    return new ObjectWrapperFactory(provider);
  }

  public static MemberGetMemberNavigator newInstance(Navigator2 navigator) {
    return new MemberGetMemberNavigator(navigator);
  }

  @Override
  public MemberGetMemberNavigator get() {
    return newInstance(this.provider.get());
  }
}
