package sharedresources;

import br.com.miretec.R;

/**
 * A fixed string resource id value.
 */
public final class Strings {
  public static final int string7f111021 = 2131824673;

  // Read by RestaurantEvaluation (merchant.view) for its content description.
  public static final int newRestaurant = R.string.content_description_restaurant_is_new;
  public static final int noEvaluations = R.string.content_description_restaurant_without_evaluation;
  public static final int rateFormat = R.string.restaurant_evaluation_rate_format;

  // Read by AddressSearchViewModel (address.confirmation): a prediction whose text holds it is not auto-selected.
  public static final int autoselectBlockedText = R.string.address_autoselect_blocked_text;

  // Read by the reputation details panel (app.reputation) for its title row.
  public static final int reputation_details_title = R.string.reputation_details_title;

  // Read by AddressDetailViewModel (address.detail2): the error reported when the bag's restaurant does not deliver to the address.
  public static final int restaurantAddressError = R.string.delivery_method_merchant_unavailable_address;

  // Read by the address flow's CityListFragment and StateListFragment for their toolbar titles.
  public static final int cityListTitle = R.string.city_list_title;
  public static final int stateListTitle = R.string.state_list_title;

  // Read by AddressConfirmationFragment: its confirm button and the too-far warning.
  public static final int confirmationButtonText = R.string.address_confirm_location_button;
  public static final int locationTooFarMessage = R.string.address_too_far_from_location_alert_message;
}
