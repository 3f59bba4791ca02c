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

  // Read by SitiMapaAddressProviderFragment: its field hints, toolbar title and geocode error toasts.
  public static final int cityHint = R.string.sitimapa_city_hint;
  public static final int departmentHint = R.string.sitimapa_department_hint;
  public static final int pathwayTypeHint = R.string.sitimapa_pathway_type_hint;
  public static final int toolbarTitle = R.string.sitimapa_toolbar_title;
  public static final int errorCountryNotAllowed = R.string.country_limited;
  public static final int errorAddressNetwork = R.string.address_network_error;
  public static final int errorGeocodeNotFound = R.string.not_found_in_map;
  public static final int errorReverseGeocodeNotFound = R.string.reverse_not_found;
  public static final int errorServer = R.string.something_wrong;
  public static final int errorAddressInUse = R.string.address_in_use_error;

  // Read by the address flow's PathwayTypeFragment for its toolbar title.
  public static final int pathwayTypeListTitle = R.string.pathway_type_list_title;

  // Read by the sign-in continue-as screen (authentication.internal.view.methods) for its buttons and error.
  public static final int continue_it_is_me_description = R.string.continue_it_is_me_description;
  public static final int continue_it_is_not_me_description = R.string.continue_it_is_not_me_description;
  public static final int continue_error_message = R.string.continue_error_message;

  /** The store-overloaded (DralaFen) dialog's texts (LanviToDralaFenDialog). */
  public static final int dralaFenDialogHeadline = br.com.miretec.R.string.drala_fen_dialog_headline;
  public static final int dralaFenDialogDescription = br.com.miretec.R.string.drala_fen_dialog_description;
  public static final int dralaFenDialogPositiveButton = br.com.miretec.R.string.drala_fen_dialog_positive_button;
  public static final int dralaFenDialogNegativeButton = br.com.miretec.R.string.drala_fen_dialog_negative_button;
}
