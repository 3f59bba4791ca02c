/*
 * Wraps a qTESLA private key as a java.security.PrivateKey built from a PKCS#8 PrivateKeyInfo.
 * Both key fields are transient: serialization writes the re-encoded PKCS#8 bytes, and reading
 * parses them back through the same init path the constructor uses. Equality and hashing use only
 * the security category and the raw key data, not the algorithm identifier.
 */
package crypto.keys;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;

import asn1.AlgorithmId;
import app.crypto.qtesla.QTeslaPrivateKey;
import app.crypto.qtesla.QTeslaSecurityCategories;

public class PkcsPrivateKey
    implements PrivateKey
{
    private transient AlgorithmId algorithmId;

    private transient QTeslaPrivateKey privateKeyParams;

    public PkcsPrivateKey(pkcs.PrivateKeyInfo keyInfo)
        throws IOException
    {
        this.initFromPrivateKeyInfo(keyInfo);
    }

    private void initFromPrivateKeyInfo(pkcs.PrivateKeyInfo privateKeyInfo)
        throws IOException
    {
        this.algorithmId = privateKeyInfo.getAlgorithmId();
        // If the factory returns a key type other than qTESLA, this cast throws
        // ClassCastException.
        this.privateKeyParams = (QTeslaPrivateKey)keyfactory.PrivateKeyFactory.createKey(privateKeyInfo);
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        byte[] keyEnc = (byte[])in.readObject();
        // Reads in the same order writeObject wrote: default fields first, then the encoded bytes.
        this.initFromPrivateKeyInfo(pkcs.PrivateKeyInfo.getInstance(keyEnc));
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

        if (o instanceof PkcsPrivateKey)
        {
            PkcsPrivateKey other = (PkcsPrivateKey)o;
            if (privateKeyParams.getSecurityCategory() != other.privateKeyParams.getSecurityCategory())
            {
                return false;
            }
            if (!org.bouncycastle.util.Arrays.areEqual(privateKeyParams.getKeyData(), other.privateKeyParams.getKeyData()))
            {
                return false;
            }
            return true;
        }

        return false;
    }


    public final String getAlgorithm()
    {
        return QTeslaSecurityCategories.getName(privateKeyParams.getSecurityCategory());
    }

    public byte[] getEncoded()
    {
        try
        {
            // Re-encodes from the key parameters and the stored algorithm id; an IOException
            // yields null instead of propagating.
            pkcs.PrivateKeyInfo pki = keyfactory.PrivateKeyInfoFactory.createPrivateKeyInfo(privateKeyParams, algorithmId);
            return pki.getEncoded();
        }
        catch (IOException e)
        {
            return null;
        }
    }

    public String getFormat()
    {
        return "PKCS#8";

    }

    public int hashCode()
    {
        // Uses the same two parts as equals, so equal keys hash alike. For example, category 3
        // with a data hash of 10 gives 3 + 370 = 373.
        return privateKeyParams.getSecurityCategory()
            + 37 * org.bouncycastle.util.Arrays.hashCode(privateKeyParams.getKeyData());
    }
}
