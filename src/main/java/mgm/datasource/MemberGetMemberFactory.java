package mgm.datasource;

import app.di.monitoring.ErrorReporter;
import br.com.miretec.mgm.MemberGetMemberApi;
import referral.UserCodeMapper;
import y63.a_2;
import z53.e_2;

/**
 * Each get() resolves all three providers and builds a new ServiceMgmUserCodeDataSource.
 */
public final class MemberGetMemberFactory implements e_2<ServiceMgmUserCodeDataSource> {
    private final a_2<MemberGetMemberApi> apiProvider;
    private final a_2<UserCodeMapper> mapperProvider;
    /**
     * Despite its name, this field holds the ErrorReporter provider, which is passed as the third
     * constructor argument.
     */
    private final a_2<ErrorReporter> useCaseProvider;

    public MemberGetMemberFactory(a_2<MemberGetMemberApi> provider, a_2<UserCodeMapper> provider2, a_2<ErrorReporter> provider3) {
        this.apiProvider = provider;
        this.mapperProvider = provider2;
        this.useCaseProvider = provider3;
    }

    public static MemberGetMemberFactory create(a_2<MemberGetMemberApi> provider, a_2<UserCodeMapper> provider2, a_2<ErrorReporter> provider3) {
        return new MemberGetMemberFactory(provider, provider2, provider3);
    }

    public static ServiceMgmUserCodeDataSource newInstance(MemberGetMemberApi memberGetMemberApi, UserCodeMapper userCodeMapper, ErrorReporter errorReporter) {
        return new ServiceMgmUserCodeDataSource(memberGetMemberApi, userCodeMapper, errorReporter);
    }

    @Override
    public ServiceMgmUserCodeDataSource get() {
        // Arguments must keep the data source constructor order: api, mapper, error reporter.
        return newInstance(this.apiProvider.get(), this.mapperProvider.get(), this.useCaseProvider.get());
    }
}
