package app.card;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import org.junit.Test;

import br.com.miretec.payment.data.CreditCard;
import br.com.miretec.payment.data.CreditCardBrand;
import br.com.miretec.payment.data.Month;
import br.com.miretec.payment.data.ValidationError;
import br.com.miretec.payment.data.Type;
import br.com.miretec.payment.data.ValidationStatus;

/** A card to add is checked field by field, each failing rule giving its own error, and its brand follows the number. */
public class CreditCardValidationTest {

    private static final int NEXT_YEAR = Calendar.getInstance().get(Calendar.YEAR) + 1;

    private static CreditCard card(String name, String number, Month month, Integer year, String code) {
        return new CreditCard(name, null, number, month, year, code, Type.UNKNOWN, null, null, null, ValidationStatus.NOT_CREATED);
    }

    @Test
    public void aCompleteCardHasNoErrorsAndItsBrandFollowsTheNumber() {
        CreditCard visa = card("Ana Silva", "4111111111111111", Month.MARCH, NEXT_YEAR, "123");
        assertEquals(Collections.emptyList(), visa.getValidationErrors(null));
        assertEquals("Visa", visa.getLegacyBrandName());
        assertEquals(CreditCardBrand.MASTERCARD, CreditCardBrand.Companion.fromNumber("2221000000000009"));
        assertEquals(CreditCardBrand.AMERICAN_EXPRESS, CreditCardBrand.Companion.fromCode("AM"));
        assertEquals(String.format("03/%02d", NEXT_YEAR % 2000), visa.formattedExpireDate());
    }

    @Test
    public void aHipercardNumberIsAcceptedAndOtherBrandsKeepTheirs() {
        CreditCard hipercard = card("Ana Silva", "6062825624254001", Month.MARCH, NEXT_YEAR, "123");
        assertEquals(Collections.emptyList(), hipercard.getValidationErrors(null));
        assertEquals("Hipercard", hipercard.getLegacyBrandName());
        assertEquals(CreditCardBrand.CARNET, CreditCardBrand.Companion.fromNumber("5062010000000000"));
    }

    @Test
    public void everyFailingRuleAddsItsError() {
        CreditCard bad = card("Ana", "1234", Month.INVALID, NEXT_YEAR, null);
        assertEquals(Arrays.asList(ValidationError.SINGLE_NAME, ValidationError.NUMBER, ValidationError.EXPIRE_DATE,
                ValidationError.SECURE_CODE_MUST_HAVE_THREE_DIGITS), bad.getValidationErrors(null));
        CreditCard expired = card("Ana Silva", "4111111111111111", Month.DECEMBER, NEXT_YEAR - 2, "123");
        assertEquals(Collections.singletonList(ValidationError.EXPIRE_DATE), expired.getValidationErrors(null));
    }

    @Test
    public void amexNeedsFourDigitsAndTheServersVerdictOnTheNumberWins() {
        CreditCard amex = card("Ana Silva", "378282246310005", Month.MAY, NEXT_YEAR, "123");
        assertEquals(Collections.singletonList(ValidationError.SECURE_CODE_MUST_HAVE_FOUR_DIGITS), amex.getValidationErrors(null));
        CreditCard visa = card("Ana Silva", "4111111111111111", Month.MAY, NEXT_YEAR, "123");
        assertEquals(Collections.singletonList(ValidationError.NUMBER), visa.getValidationErrors(false));
        assertEquals(Collections.emptyList(), card("Ana Silva", "1234", Month.MAY, NEXT_YEAR, "123").getValidationErrors(true));
    }
}
