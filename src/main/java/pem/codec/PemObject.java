package pem.codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A generic PEM object.
 */
public class PemObject
{
    /**
     * Shared read-only empty list, not used by the constructor.
     */
    private static final List EMPTY_HEADERS = Collections.unmodifiableList(new ArrayList());
    /**
     * The type.
     */
    private String type;
    /**
     * The headers.
     */
    private List headers;
    /**
     * The content.
     */
    private byte[] content;

    /**
     * Instantiate an PEM object.
     *
     * @param type the object type.
     * @param headers the object headers.
     * @param content the object content.
     */
    public PemObject(String type, List headers, byte[] content)
    {
        this.type = type;
        // Wraps the caller's list in a read-only view; later changes to that list still show
        // through, and a null list fails here.
        this.headers = Collections.unmodifiableList(headers);
        this.content = content;
    }

    public byte[] getContent()
    {
        // Returns the stored array itself, so callers can change it.
        return content;
    }
}
