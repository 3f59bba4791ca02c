/*
 * Static helpers that produce DER bytes for a certificate template or a certification request. The
 * two builder methods create the object from a subject and a public key, then pass it to
 * toDerBytes or encodeDer, which call encode("DER"). Every method catches any Exception and
 * returns null, so a null result is the only sign of failure.
 */
package crypto.encoding;

import template.CertificateTemplate;
import certificate.CertificationRequest;
import certificate.SubjectName;
import asn1.SubjectPublicKey;

public class CertificateEncoder
{
    public static byte[] toDerBytes(
        CertificateTemplate certificate)
    {
        try
        {
            // A failure inside encode becomes null here, not an exception.
            return certificate.encode("DER");
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public static byte[] certToDerBytes(
        SubjectName      subject,
        SubjectPublicKey publicKey)
    {
        try
        {
            // The inner toDerBytes already turns encoding errors into null. So this catch handles
            // only construction failures; for example a null publicKey throws a
            // NullPointerException, which is caught and gives null.
            return toDerBytes(new CertificateTemplate(
                subject,
                publicKey.getPublicKey()));
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public static byte[] requestToDerBytes(
        SubjectName      subjectName,
        SubjectPublicKey publicKey)
    {
        try
        {
            // Constructor failures are caught here, and encoding failures inside encodeDer.
            return encodeDer(new CertificationRequest(subjectName, publicKey));
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public static byte[] encodeDer(
        CertificationRequest csr)
    {
        try
        {
            // Same contract as toDerBytes: null on any exception.
            return csr.encode("DER");
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
