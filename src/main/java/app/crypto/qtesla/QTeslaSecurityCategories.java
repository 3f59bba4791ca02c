/*
 * Maps a security category number to its display name and to the exact byte lengths that the key
 * classes enforce. Only categories 5 and 6 are known, and every lookup throws
 * IllegalArgumentException for any other value, so the three switches must be kept in step when a
 * category is added.
 */
package app.crypto.qtesla;

public class QTeslaSecurityCategories
{
    public static String getName(int securityCategory)
    {
        switch (securityCategory)
        {
            case 5:
                return "qTESLA-p-I";
            case 6:
                return "qTESLA-p-III";
            default:
                throw new IllegalArgumentException("unknown security category: " + securityCategory);
        }
    }

    static int getPrivateKeySize(int securityCategory)
    {
        switch (securityCategory)
        {
            case 5:
                return 5224;
            case 6:
                return 12392;
            default:
                throw new IllegalArgumentException("unknown security category: " + securityCategory);
        }
    }

    static int getPublicKeySize(int securityCategory)
    {
        switch (securityCategory)
        {
            case 5:
                return 14880;
            case 6:
                return 38432;
            default:
                throw new IllegalArgumentException("unknown security category: " + securityCategory);
        }
    }
}
