package app.addressformat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import br.com.miretec.order.delivery.commons.domain.model.WaitingAddress;

/** The delivery address as the order screens print it: which parts show, in which order. */
public class AddressFormatTest {

    private static WaitingAddress address(String street, String number, String neighborhood,
            String reference, String complement, String establishment) {
        return new WaitingAddress(street, number, neighborhood, "Bogota", "DC", "CO", null,
                reference, complement, establishment);
    }

    @Test
    public void multiLineFormPutsThePlaceFirstAndDropsANumberOfZero() {
        assertEquals("Mall\nRua A, apto 2\nCentro - Bogota, DC",
                AddressFormatterKt.formatAddress(address("Rua A", "0", "Centro", "ref", "apto 2", "Mall")));
        assertEquals("Rua A, 12\n - Bogota, DC",
                AddressFormatterKt.formatAddress(address("Rua A", "12", " ", null, " ", " ")));
    }

    @Test
    public void lineFormSplitsTheStreetAndAddsReferenceThenNeighborhood() {
        assertEquals("Av X, Norte, 12, casa\nCentro. Bogota, DC",
                AddressFormatterKt.formatAddressLines(address("Av X - Norte", "12", "Centro", "casa", null, null)));
        assertEquals("Av X, Mall, apto 2. Bogota, DC",
                AddressFormatterKt.formatAddressLines(address("Av X", null, null, " ", "apto 2", "Mall")));
    }

    @Test
    public void printableAddressJoinsStreetAndNumberOnlyWhenBothArePresent() {
        assertEquals("Rua A, 12", address("Rua A", "12", null, null, null, null).getPrintableAddress());
        assertEquals("Rua A", address("Rua A", "", null, null, null, null).getPrintableAddress());
        assertEquals("12", address(null, "12", null, null, null, null).getPrintableAddress());
    }
}
