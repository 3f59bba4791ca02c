package app.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

import app.address.rules.AddressFieldRulesKtKt;
import br.com.miretec.address.data.datasource.response.AddressFieldsRulesResponse;
import br.com.miretec.core.address.data.AddressFieldRule;
import br.com.miretec.core.address.data.AddressFieldsRules;

/** The address form labels and requires each field as the region's rules say. */
public class AddressFieldRulesTest {

    @Test
    public void eachFieldTakesTheFirstCompleteRuleForItsKey() {
        AddressFieldsRules rules = AddressFieldRulesKtKt.toAddressFieldsRules(Arrays.asList(
                new AddressFieldsRulesResponse("streetName", "Street", true),
                new AddressFieldsRulesResponse("streetName", "Road", false),
                new AddressFieldsRulesResponse("complement", "Apartment", false),
                new AddressFieldsRulesResponse("reference", null, true),
                new AddressFieldsRulesResponse("neighborhood", "District", null),
                new AddressFieldsRulesResponse("zip", "Postcode", true)));

        assertEquals(new AddressFieldRule("Street", true), rules.getStreetName());
        assertEquals(new AddressFieldRule("Apartment", false), rules.getComplement());
        assertNull(rules.getReference());
        assertNull(rules.getNeighborhood());
        assertNull(rules.getCity());
    }
}
