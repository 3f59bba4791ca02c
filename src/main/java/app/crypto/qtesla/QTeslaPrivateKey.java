/*
 * Wraps a private key's raw bytes with its security category for BouncyCastle APIs. The bytes are
 * copied when stored and again on every read, so no caller holds the stored array.
 */
package app.crypto.qtesla;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class QTeslaPrivateKey
    extends AsymmetricKeyParameter
{

    private int securityCategory;
    private byte[] keyData;

    public QTeslaPrivateKey(int securityCategory, byte[] keyData)
    {
        super(true);

        // An unknown category throws from the size lookup before any length comparison.
        if (keyData.length != QTeslaSecurityCategories.getPrivateKeySize(securityCategory))
        {
            throw new IllegalArgumentException("invalid key size for security category");
        }

        this.securityCategory = securityCategory;
        this.keyData = Arrays.clone(keyData);
    }

    public byte[] getKeyData() {
        return Arrays.clone(keyData);
    }

    public int getSecurityCategory() {
        return securityCategory;
    }

}
