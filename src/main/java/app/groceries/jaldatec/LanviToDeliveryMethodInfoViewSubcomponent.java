package app.groceries.jaldatec;

import br.com.miretec.groceries.lanvito.presentation.onboarding.LanviToDeliveryMethodInfoView;

/**
 * Subcomponent bound to LanviToDeliveryMethodInfoView; the nested Builder uses the same
 * type.
 */
public interface LanviToDeliveryMethodInfoViewSubcomponent extends x53.b_2<LanviToDeliveryMethodInfoView> {
  interface Builder extends x53.b_2.a_2<LanviToDeliveryMethodInfoView> {
  }
}
