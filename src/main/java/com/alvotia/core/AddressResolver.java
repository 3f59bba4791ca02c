/*
 * Adds coordinates to a UserAddress through the settings provider's geocoder, but only when the
 * address has neither latitude nor longitude. The text sent to the geocoder is built from the
 * address itself: the full address line if there is one, otherwise the available parts joined
 * together.
 */
package com.alvotia.core;

import android.location.Address;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressResolver {

    /**
     * Returns the input unchanged unless both coordinates are null, a query can be built, and the
     * geocoder returns both latitude and longitude. An address with just one of the two
     * coordinates set is never geocoded.
     */
    public static UserAddress geocodeIfNeeded(UserAddress address)
    {
        String addressQuery = buildAddressQuery(address);
        if (address.getLatitude() == null && address.getLongitude() == null && addressQuery != null)
        {
            Address geocoded =
                    ServiceLocator.getSettingsProvider().geocode(address.getLocale(), addressQuery);
            if (geocoded != null && geocoded.hasLatitude() && geocoded.hasLongitude())
            {
                // Builds a new instance instead of changing the caller's address, and marks the
                // coordinates as coming from the geocoder.
                address =
                        address.toBuilder()
                                .setLatitude(geocoded.getLatitude())
                                .setLongitude(geocoded.getLongitude())
                                .setAreCoordinatesFromGeocoder(true)
                                .build();
            }
        }
        return address;
    }


    /**
     * Returns null when there is no address line and every part is null, and that null makes
     * geocodeIfNeeded skip the lookup.
     */
    private static String buildAddressQuery(UserAddress address)
    {
        String addressQuery = null;
        // A non-null address line takes precedence, and the separate parts are then ignored.
        if(address.getAddressLine() != null)
        {
            return address.getAddressLine();
        }

        List<String> elements = new ArrayList<>();
        if(address.getThoroughfare() != null)
            elements.add(address.getThoroughfare());
        if(address.getSubThoroughfare() != null)
            elements.add(address.getSubThoroughfare());
        if(address.getPostalCode() != null)
            elements.add(address.getPostalCode());
        if(address.getSubLocality() != null)
            elements.add(address.getSubLocality());
        if(address.getLocality() != null)
            elements.add(address.getLocality());
        if(address.getSubAdminArea() != null)
            elements.add(address.getSubAdminArea());
        if(address.getAdminArea() != null)
            elements.add(address.getAdminArea());
        if(address.getCountryName() != null)
            elements.add(address.getCountryName());

        // Non-null parts are joined from street to country with a bare comma, so thoroughfare
        // "Main St", subThoroughfare "5" and locality "Springfield" give "Main St,5,Springfield".
        if(!elements.isEmpty())
        {
            String delimiter = ",";
            addressQuery = TextUtils.join(delimiter, elements);
        }
        return addressQuery;
    }
}
