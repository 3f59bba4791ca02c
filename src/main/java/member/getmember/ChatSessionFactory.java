/*
 * Builds MemberGetMemberRepositoryImpl for a Dagger graph from an MgmUserCodeDataSource and an
 * MgmConfigSource. Both providers stay unread until get(), which calls gateway before source and
 * passes both values to newInstance. Each call returns a new repository, and newInstance also
 * serves callers that already hold both dependencies.
 */
package member.getmember;

import mgm.campaign.MgmConfigSource;
import mgm.datasource.MgmUserCodeDataSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatSessionFactory implements Factory<MemberGetMemberRepositoryImpl> {
  private final Provider<MgmUserCodeDataSource> gateway;

  private final Provider<MgmConfigSource> source;

  public ChatSessionFactory(Provider<MgmUserCodeDataSource> gateway,
      Provider<MgmConfigSource> source) {
    this.gateway = gateway;
    this.source = source;
  }

  public static ChatSessionFactory create(Provider<MgmUserCodeDataSource> gateway,
      Provider<MgmConfigSource> source) {
    return new ChatSessionFactory(gateway, source);
  }

  public static MemberGetMemberRepositoryImpl newInstance(MgmUserCodeDataSource gateway,
      MgmConfigSource source) {
    return new MemberGetMemberRepositoryImpl(gateway, source);
  }

  @Override
  public MemberGetMemberRepositoryImpl get() {
    return newInstance(gateway.get(), source.get());
  }
}
