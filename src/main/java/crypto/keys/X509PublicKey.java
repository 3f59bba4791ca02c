/*
 * Wraps a qTESLA public key as a java.security.PublicKey parsed from an X.509 public key info
 * structure. Only the key parameters are kept, in a transient field. Serialization stores a
 * freshly built encoding, and deserialization parses it back through the same init method the
 * constructor uses. Equality and hashing rely on the security category and the key data.
 */
package crypto.keys;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;

import keyfactory.PublicKeyFactory;
import keyfactory.PublicKeyInfoFactory;
import app.crypto.qtesla.QTeslaPublicKey;
import app.crypto.qtesla.QTeslaSecurityCategories;
import x509.PublicKeyInfo;

public class X509PublicKey
    implements PublicKey
{
    private transient QTeslaPublicKey publicKeyParams;

    public X509PublicKey(PublicKeyInfo publicKeyInfo)
        throws IOException
    {
        this.initFromSubjectPublicKeyInfo(publicKeyInfo);
    }

    private void initFromSubjectPublicKeyInfo(PublicKeyInfo publicKeyInfo)
        throws IOException
    {
        // Throws ClassCastException if the factory returns a key of another type.
        this.publicKeyParams = (QTeslaPublicKey)PublicKeyFactory.createKey(publicKeyInfo);
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        byte[] publicKeyEnc = (byte[])in.readObject();

        // Mirrors writeObject: default fields first, then the encoded bytes.
        this.initFromSubjectPublicKeyInfo(PublicKeyInfo.getInstance(publicKeyEnc));
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        out.defaultWriteObject();

        out.writeObject(this.getEncoded());
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof X509PublicKey)
        {
            X509PublicKey other = (X509PublicKey)o;
            if (this.publicKeyParams.getSecurityCategory() != other.publicKeyParams.getSecurityCategory())
            {
                return false;
            }
            if (!org.bouncycastle.util.Arrays.areEqual(this.publicKeyParams.getKeyData(), other.publicKeyParams.getKeyData()))
            {
                return false;
            }
            return true;
        }

        return false;
    }


    public final String getAlgorithm()
    {
        return QTeslaSecurityCategories.getName(publicKeyParams.getSecurityCategory());
    }

    public byte[] getEncoded()
    {
        try
        {
            // No algorithm id is stored, so the encoding is rebuilt from the parameters alone; an
            // IOException makes this return null.
            PublicKeyInfo pki = PublicKeyInfoFactory.createPublicKeyInfo(this.publicKeyParams);

            return pki.getEncoded();
        }
        catch (IOException e)
        {
            return null;
        }
    }

    public String getFormat()
    {
        return "X.509";

    }

    public int hashCode()
    {
        // Keeps hashCode consistent with equals. Category 1 with a data hash of -2 gives 1 - 74 =
        // -73, and int overflow simply wraps.
        return this.publicKeyParams.getSecurityCategory()
            + 37 * org.bouncycastle.util.Arrays.hashCode(this.publicKeyParams.getKeyData());
    }
}
