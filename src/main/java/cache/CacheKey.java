package cache;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A key of a cached image: equal keys must give the same hash and write the same bytes to a digest.
 */
public interface CacheKey {

    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
