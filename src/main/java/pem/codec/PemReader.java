package pem.codec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.util.encoders.Base64;

/**
 * A generic PEM reader.
 */
public class PemReader
    extends BufferedReader
{

    /**
     * Base constructor.
     *
     * @param reader the reader.
     */
    public PemReader(Reader reader)
    {
        super(reader);
    }

    private PemObject readBlock(String type)
        throws IOException
    {
        // Any line containing this text ends the block, whatever follows the type name.
        String endMarker = "-----END " + type;

        StringBuffer buf = new StringBuffer();
        List headers = new ArrayList();
        String line;

        while ((line = readLine()) != null)
        {
            // Any line with a colon is taken as a header, even one after body lines.
            if (line.indexOf(":") >= 0)
            {
                int index = line.indexOf(':');
                String hdr = line.substring(0, index);
                // Splits at the first colon, so a value may hold more colons; the value is
                // trimmed, the name is not.
                String value = line.substring(index + 1).trim();

                headers.add(new PemHeader(hdr, value));

                continue;
            }

            if (line.indexOf(endMarker) != -1)
            {
                break;
            }

            // Body lines are trimmed and joined with no separator before Base64 decoding.
            buf.append(line.trim());
        }

        // End of input before the end marker means the block is cut off.
        if (line == null)
        {
            throw new IOException(endMarker + " not found");
        }

        return new PemObject(type, headers, Base64.decode(buf.toString()));
    }

    /**
     * Read the next PEM object from the reader.
     *
     * @return the next PemObject or null if the end of file has been reached.
     * @throws IOException in case of a parsing error.
     */
    public PemObject readObject()
        throws IOException
    {
        String line;

        // Lines before a BEGIN marker are skipped.
        while ((line = readLine()) != null)
        {
            if (line.startsWith("-----BEGIN "))
            {
                break;
            }
        }

        if (line != null)
        {
            // 11 is the length of "-----BEGIN ", so this leaves the type plus trailing dashes.
            String type = line.substring(11);

            int index = type.indexOf('-');
            // Accepts only a type followed by exactly five dashes; a type with a dash in it fails
            // and null is returned.
            if (index > 0 && type.endsWith("-----") && type.length() - index == 5)
            {
                return readBlock(type.substring(0, index));
            }
        }

        // Reached at end of input or on a malformed BEGIN line.
        return null;
    }
}
