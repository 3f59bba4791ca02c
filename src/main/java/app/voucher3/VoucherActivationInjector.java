/*
 * Writes a FeatureNavigator into the featureNavigator field of an existing
 * QuavoNorActivationFragment, so this dependency is set after construction rather than through a
 * constructor.
 */
package app.voucher3;

import payment.navigation.FeatureNavigator;

import br.com.miretec.enterprise.quavonor.presentation.activation.QuavoNorActivationFragment;

public final class VoucherActivationInjector {

    public static void injectFragmentDependency(
            QuavoNorActivationFragment fragment,
            FeatureNavigator featureNavigator
    ) {
        fragment.featureNavigator = featureNavigator;
    }
}
