package app.groceries.jaldatec;

import br.com.miretec.groceries.lanvito.presentation.onboarding.LanviToDeliveryMethodInfoView;

/**
 * Subcomponent bound to LanviToDeliveryMethodInfoView; the nested Builder uses the same
 * type.
 */
public interface LanviToDeliveryMethodInfoViewSubcomponent extends dagger.android.AndroidInjector<LanviToDeliveryMethodInfoView> {
  interface Builder extends dagger.android.AndroidInjector.Factory<LanviToDeliveryMethodInfoView> {
  }
}
