package app.address;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.google.gson.GsonBuilder;

import br.com.miretec.webservice.response.address.LocationResponse;
import br.com.miretec.webservice.response.address.PlaceDetailsDeserializer;

/** Old address flow: a place's details or a geocode answer read into an address (district and city fallbacks, postal code, country, position). */
public class PlaceDetailsReadTest {

    private static String component(String name, String shortName, String... types) {
        return "{\"long_name\":\"" + name + "\",\"short_name\":\"" + shortName + "\",\"types\":[\"" + String.join("\",\"", types) + "\"]}";
    }

    private static String result(String... components) {
        return "{\"address_components\":[" + String.join(",", components) + "],"
                + "\"geometry\":{\"location\":{\"lat\":-23.56,\"lng\":-46.65}},\"place_id\":\"p-1\"}";
    }

    private static LocationResponse read(boolean list, String json) {
        return new GsonBuilder().registerTypeAdapter(LocationResponse.class, new PlaceDetailsDeserializer(list)).create()
                .fromJson(json, LocationResponse.class);
    }

    @Test
    public void aPlacesDetailsAnswerGivesTheAddressWithTheNeighborhoodAndTheDeepestDistinctAdministrativeLevel() {
        LocationResponse address = read(false, "{\"result\":" + result(
                component("12", "12", "street_number"), component("Bela Vista", "Bela Vista", "sublocality", "sublocality_level_1"),
                component("Paulista", "Paulista", "neighborhood"), component("Sao Paulo", "Sao Paulo", "locality"),
                component("Metro", "Metro", "administrative_area_level_2"), component("Capital", "Capital", "administrative_area_level_3"),
                component("Sao Paulo State", "SP", "administrative_area_level_1"), component("Brazil", "BR", "country"),
                component("01310100", "01310100", "postal_code")) + "}");
        assertEquals("Paulista", address.getDistrict());
        assertEquals("Capital", address.getCity());
        assertEquals("Sao Paulo State", address.getState());
        assertEquals("BR", address.getCountry());
        assertEquals(Long.valueOf(1310100L), address.getZipCode());
        assertEquals(-23.56, address.getLat(), 0);
        assertEquals(-46.65, address.getLon(), 0);
    }

    @Test
    public void withoutNeighborhoodTheSublocalityIsTheDistrictAndAHyphenatedPostalCodeKeepsItsDigits() {
        LocationResponse address = read(false, "{\"result\":" + result(
                component("Centro", "Centro", "sublocality"), component("Campinas", "Campinas", "locality"),
                component("Campinas", "Campinas", "administrative_area_level_2"), component("13010-000", "13010-000", "postal_code")) + "}");
        assertEquals("Centro", address.getDistrict());
        assertEquals("Campinas", address.getCity());
        assertEquals(Long.valueOf(13010000L), address.getZipCode());
    }

    @Test
    public void aGeocodeListKeepsTheFirstResultWithARouteAndNoneGivesAnEmptyAddress() {
        LocationResponse address = read(true, "{\"results\":[" + result(component("Brazil", "BR", "country")) + ","
                + result(component("Rua Azevedo Sodre", "R. Azevedo Sodre", "route"), component("Santos", "Santos", "locality"),
                        component("Gonzaga", "Gonzaga", "neighborhood")) + "]}");
        assertEquals("Rua Azevedo Sodre", address.getStreet());
        assertEquals("Gonzaga", address.getDistrict());
        assertEquals("Santos", address.getCity());

        LocationResponse empty = read(true, "{\"results\":[" + result(component("Brazil", "BR", "country")) + "]}");
        assertEquals("", empty.getCountry());
        assertEquals(0.0, empty.getLat(), 0);
    }
}
