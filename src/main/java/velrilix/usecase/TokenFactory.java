/*
 * Each get call resolves the stored provider and passes the data source to newInstance, which
 * calls the GetExternalIdentities constructor. A fresh object is produced per call, while the
 * provider binding decides whether the data source is shared. create is equivalent to the public
 * constructor.
 */
package velrilix.usecase;

import identity.data.IdentityDataSource;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a GetExternalIdentities from an IdentityDataSource; the field name
 * tokenProvider does not reflect that type.
 */
public final class TokenFactory implements Factory<GetExternalIdentities> {
  private final Provider<IdentityDataSource> tokenProvider;

  public TokenFactory(Provider<IdentityDataSource> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  public static TokenFactory create(Provider<IdentityDataSource> tokenProvider) {
    return new TokenFactory(tokenProvider);
  }

  public static GetExternalIdentities newInstance(IdentityDataSource identityDataSource) {
    return new GetExternalIdentities(identityDataSource);
  }

  @Override
  public GetExternalIdentities get() {
    return newInstance(this.tokenProvider.get());
  }
}
