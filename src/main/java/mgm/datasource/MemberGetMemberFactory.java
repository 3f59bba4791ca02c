/*
 * Supplies ServiceMgmUserCodeDataSource to Dagger, building a new one on every get call from the
 * MemberGetMemberApi, the UserCodeMapper and the ErrorReporter, in that order. Despite its name,
 * the field useCaseProvider holds the ErrorReporter provider. No instance is cached here, so
 * sharing depends on how each provider is bound.
 */
package mgm.datasource;

import app.di.monitoring.ErrorReporter;
import br.com.miretec.mgm.MemberGetMemberApi;
import referral.UserCodeMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MemberGetMemberFactory implements Factory<ServiceMgmUserCodeDataSource> {
    private final Provider<MemberGetMemberApi> apiProvider;
    private final Provider<UserCodeMapper> mapperProvider;
    private final Provider<ErrorReporter> useCaseProvider;

    public MemberGetMemberFactory(Provider<MemberGetMemberApi> provider, Provider<UserCodeMapper> provider2, Provider<ErrorReporter> provider3) {
        this.apiProvider = provider;
        this.mapperProvider = provider2;
        this.useCaseProvider = provider3;
    }

    public static MemberGetMemberFactory create(Provider<MemberGetMemberApi> provider, Provider<UserCodeMapper> provider2, Provider<ErrorReporter> provider3) {
        return new MemberGetMemberFactory(provider, provider2, provider3);
    }

    public static ServiceMgmUserCodeDataSource newInstance(MemberGetMemberApi memberGetMemberApi, UserCodeMapper userCodeMapper, ErrorReporter errorReporter) {
        return new ServiceMgmUserCodeDataSource(memberGetMemberApi, userCodeMapper, errorReporter);
    }

    @Override
    public ServiceMgmUserCodeDataSource get() {
        // Each call asks all three providers again before constructing the data source.
        return newInstance(this.apiProvider.get(), this.mapperProvider.get(), this.useCaseProvider.get());
    }
}
