/*
 * Produces GetGuidedVoucher instances, each wrapping a ShouldShowChatBadge value obtained from the
 * provider when get() runs. newInstance lets callers build one directly from a value they already
 * hold.
 */
package app.chat.factory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatFeatureFactory implements Factory<GetGuidedVoucher> {
    private final Provider<ShouldShowChatBadge> featureProvider;

    public ChatFeatureFactory(Provider<ShouldShowChatBadge> featureProvider) {
        this.featureProvider = featureProvider;
    }

    public static ChatFeatureFactory create(Provider<ShouldShowChatBadge> featureProvider) {
        return new ChatFeatureFactory(featureProvider);
    }

    public static GetGuidedVoucher newInstance(ShouldShowChatBadge shouldShowChatBadge) {
        return new GetGuidedVoucher(shouldShowChatBadge);
    }

    @Override
    public GetGuidedVoucher get() {
        // A new GetGuidedVoucher is made on each call.
        return newInstance(featureProvider.get());
    }
}
