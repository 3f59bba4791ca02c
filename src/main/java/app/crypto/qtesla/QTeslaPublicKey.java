/*
 * Public-key counterpart of the private key holder. The false passed to the superclass marks it as
 * not private, and the byte length must equal the category's public key size.
 */
package app.crypto.qtesla;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class QTeslaPublicKey
    extends AsymmetricKeyParameter
{

    private int securityCategory;
    private byte[] keyData;

    public QTeslaPublicKey(int securityCategory, byte[] keyData)
    {
        super(false);

        if (keyData.length != QTeslaSecurityCategories.getPublicKeySize(securityCategory))
        {
            throw new IllegalArgumentException("invalid key size for security category");
        }

        this.securityCategory = securityCategory;
        // Copied so that later writes to the caller's array cannot change the key.
        this.keyData = Arrays.clone(keyData);
    }

    public byte[] getKeyData() {
        return Arrays.clone(keyData);
    }

    public int getSecurityCategory() {
        return securityCategory;
    }

}
