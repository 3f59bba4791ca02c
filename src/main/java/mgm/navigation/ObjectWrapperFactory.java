package mgm.navigation;

import navigation.Navigator2;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new MemberGetMemberNavigator on every get() call, looking up the navigator anew each
 * time.
 */
public final class ObjectWrapperFactory implements e_2<MemberGetMemberNavigator> {
  private final a_2<Navigator2> provider;

  public ObjectWrapperFactory(a_2<Navigator2> provider) {
    this.provider = provider;
  }

  public static ObjectWrapperFactory create(a_2<Navigator2> provider) {
    return new ObjectWrapperFactory(provider);
  }

  public static MemberGetMemberNavigator newInstance(Navigator2 navigator) {
    return new MemberGetMemberNavigator(navigator);
  }

  @Override
  public MemberGetMemberNavigator get() {
    // Pulling the navigator from the provider inside get() defers its creation until a navigator
    // is actually requested.
    return newInstance(this.provider.get());
  }
}
