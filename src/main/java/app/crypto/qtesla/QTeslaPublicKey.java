package app.crypto.qtesla;

import util.ByteArrays;
import params.KeyParameterBase;

public final class QTeslaPublicKey
    extends KeyParameterBase
{

    private int securityCategory;
    private byte[] keyData;

    public QTeslaPublicKey(int securityCategory, byte[] keyData)
    {
        super(false);

        // The length must equal the public size for the category; an unknown category throws here,
        // so no instance exists with an unsupported category.
        if (keyData.length != QTeslaSecurityCategories.getPublicKeySize(securityCategory))
        {
            throw new IllegalArgumentException("invalid key size for security category");
        }

        this.securityCategory = securityCategory;
        // Kept as a private copy, independent of the caller's array.
        this.keyData = ByteArrays.clone(keyData);
    }

    public byte[] getKeyData() {
        return ByteArrays.clone(keyData);
    }

    public int getSecurityCategory() {
        return securityCategory;
    }

}
