/*
 * Key fragments that SensitiveDataFilter compares case-insensitively as substrings of JSON keys; a
 * key containing any entry has its value redacted.
 */
package privacy.filter

val sensitiveKeys = arrayOf(
    "lat",
    "latitude",
    "lon",
    "longitude",
    "cardNumber",
    "city",
    "complement",
    "country",
    "country_code",
    "countryCode",
    "cpf",
    "creditCardHolderName",
    "creditCardNumber",
    "cvv",
    "document",
    "e-mail",
    "email",
    "employee_email",
    "establishment",
    "expireDate",
    "facebookId",
    "signature",
    "token",
    "custom",
    "access_token",
    "area_code",
    "areaCode",
    "bin",
    "token",
    "X-fstr"
)
