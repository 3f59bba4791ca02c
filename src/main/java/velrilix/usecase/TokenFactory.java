package velrilix.usecase;

import identity.data.IdentityDataSource;
import y63.a_2;
import z53.e_2;

/**
 * Builds a GetExternalIdentities from an IdentityDataSource; the field name
 * tokenProvider does not reflect that type.
 */
public final class TokenFactory implements e_2<GetExternalIdentities> {
  private final a_2<IdentityDataSource> tokenProvider;

  public TokenFactory(a_2<IdentityDataSource> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  public static TokenFactory create(a_2<IdentityDataSource> tokenProvider) {
    return new TokenFactory(tokenProvider);
  }

  public static GetExternalIdentities newInstance(IdentityDataSource identityDataSource) {
    return new GetExternalIdentities(identityDataSource);
  }

  @Override
  public GetExternalIdentities get() {
    // The data source is resolved on each call.
    return newInstance(this.tokenProvider.get());
  }
}
