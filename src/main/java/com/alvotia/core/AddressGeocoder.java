package com.alvotia.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Forward and reverse geocoding that returns at most one merged Address, or null.
 */
public final class AddressGeocoder {
    private static final String TAG = AlvotiaLogger.tagFor(AddressGeocoder.class);

    /**
     * Only one candidate is requested, so the merge loop in pickBestAddress normally sees a single
     * result.
     */
    private static final int MAX_RESULTS = 1;
    private static final int FIRST_LINE_INDEX = 0;

    private AddressGeocoder() { }

    /**
     * Resolves an address using the provided textual representation and locale.
     *
     * @param context the Android context used by the underlying geocoder.
     * @param locale the locale used to construct the geocoder instance.
     * @param addressName the human-readable address to match.
     * @return the resolved {@link Address}, or {@code null} when no match is found.
     */
    public static Address geocodeName(Context context, Locale locale, String addressName) {
        Address address = geocode(context, locale, addressName, null, null);
        if (address != null) {
            // Line 0 is overwritten with the caller's query text, so the returned address echoes
            // exactly what was searched.
            address.setAddressLine(FIRST_LINE_INDEX, addressName);
        }
        return address;
    }

    /**
     * Reverse geocodes a latitude/longitude pair into an {@link Address}.
     *
     * @param context the Android context used by the underlying geocoder.
     * @param lat the latitude to search for.
     * @param lng the longitude to search for.
     * @return the resolved {@link Address}, or {@code null} when no match is found.
     */
    public static Address reverseGeocode(
            Context context,
            double lat,
            double lng
    ) {
        Address address = geocode(
                context,
                Locale.ENGLISH,
                null,
                lat,
                lng
        );
        if (address != null) {
            // The queried coordinates replace whatever the geocoder returned, so callers get back
            // the point they asked about.
            address.setLatitude(lat);
            address.setLongitude(lng);
        }
        return address;
    }

    private static Address geocode(
            Context context,
            Locale locale,
            String addressName,
            Double lat,
            Double lng
    ) {
        if (context != null) {
            List<Address> possibleAddresses = null;
            try {
                // Geocoder.isPresent is false when no geocoding backend is installed. In that case
                // the list stays null and the result is null.
                if (Geocoder.isPresent()) {
                    Geocoder geocoder = new Geocoder(context.getApplicationContext(), locale);
                    if (addressName != null) {
                        possibleAddresses = geocoder.getFromLocationName(addressName, MAX_RESULTS);
                    } else {
                        // This branch is taken whenever addressName is null. It relies on lat and
                        // lng being non-null, otherwise unboxing throws a NullPointerException,
                        // which the catch below absorbs.
                        possibleAddresses = geocoder.getFromLocation(lat, lng, MAX_RESULTS);
                    }
                }
            } catch (NullPointerException | IOException e) {
                // a failed lookup leaves no results
            }

            // A null or empty list gives null.
            return pickBestAddress(possibleAddresses);
        }

        return null;
    }

    // Merges the results into the first one until it has coordinates and all fields filled.
    private static Address pickBestAddress(List<Address> possibleAddresses) {
        Address bestAddress = null;
        if (possibleAddresses != null) {
            for (Address currentAddress : possibleAddresses) {
                // The first result is mutated in place and returned. Later results only fill its
                // null fields; they never overwrite values already set.
                if (bestAddress == null) {
                    bestAddress = currentAddress;
                } else {
                    if (bestAddress.getCountryName() == null) {
                        bestAddress.setCountryName(currentAddress.getCountryName());
                    }
                    if (bestAddress.getCountryCode() == null) {
                        bestAddress.setCountryCode(currentAddress.getCountryCode());
                    }
                    if (bestAddress.getAdminArea() == null) {
                        bestAddress.setAdminArea(currentAddress.getAdminArea());
                    }
                    if (bestAddress.getSubAdminArea() == null) {
                        bestAddress.setSubAdminArea(currentAddress.getSubAdminArea());
                    }
                    if (bestAddress.getLocality() == null) {
                        bestAddress.setLocality(currentAddress.getLocality());
                    }
                    if (bestAddress.getSubLocality() == null) {
                        bestAddress.setSubLocality(currentAddress.getSubLocality());
                    }
                    if (bestAddress.getPostalCode() == null) {
                        bestAddress.setPostalCode(currentAddress.getPostalCode());
                    }
                    if (bestAddress.getThoroughfare() == null) {
                        bestAddress.setThoroughfare(currentAddress.getThoroughfare());
                    }
                    if (bestAddress.getSubThoroughfare() == null) {
                        bestAddress.setSubThoroughfare(currentAddress.getSubThoroughfare());
                    }
                    if (bestAddress.getAddressLine(FIRST_LINE_INDEX) == null) {
                        bestAddress.setAddressLine(FIRST_LINE_INDEX, currentAddress.getAddressLine(FIRST_LINE_INDEX));
                    }


                    if (!hasCoordinates(bestAddress) && hasCoordinates(currentAddress)) {
                        bestAddress.setLatitude(currentAddress.getLatitude());
                        bestAddress.setLongitude(currentAddress.getLongitude());
                    }
                }

                // Merging stops early once coordinates and every listed field are non-empty, so
                // any remaining results are ignored.
                if (bestAddress != null
                        && hasCoordinates(bestAddress)
                        && Validations.allNotEmpty(
                        bestAddress.getCountryName(),
                        bestAddress.getCountryCode(),
                        bestAddress.getAdminArea(), bestAddress.getSubAdminArea(),
                        bestAddress.getPostalCode(), bestAddress.getThoroughfare(),
                        bestAddress.getSubThoroughfare(), bestAddress.getLocality(),
                        bestAddress.getSubLocality(), bestAddress.getAddressLine(FIRST_LINE_INDEX))
                ) {
                    break;
                }
            }
        }
        return bestAddress;
    }

    private static boolean hasCoordinates(Address address) {
        return address.hasLatitude() && address.hasLongitude();
    }
}
