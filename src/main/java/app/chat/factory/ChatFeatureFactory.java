package app.chat.factory;

import y63.a_2;
import z53.e_2;

/**
 * Builds GetGuidedVoucher from a ShouldShowChatBadge dependency; the field name does not say which
 * type it holds.
 */
public final class ChatFeatureFactory implements e_2<GetGuidedVoucher> {
    private final a_2<ShouldShowChatBadge> featureProvider;

    public ChatFeatureFactory(a_2<ShouldShowChatBadge> featureProvider) {
        this.featureProvider = featureProvider;
    }

    public static ChatFeatureFactory create(a_2<ShouldShowChatBadge> featureProvider) {
        return new ChatFeatureFactory(featureProvider);
    }

    public static GetGuidedVoucher newInstance(ShouldShowChatBadge shouldShowChatBadge) {
        return new GetGuidedVoucher(shouldShowChatBadge);
    }

    @Override
    public GetGuidedVoucher get() {
        // A new instance is built on every call.
        return newInstance(featureProvider.get());
    }
}
