/*
 * Cache key wrapping one object: equals and hashCode defer to that object, and updateDigest feeds
 * the bytes of its toString() encoded in CacheKey.CHARSET.
 */
package app.image.key;

import java.security.MessageDigest;

import java.util.Objects;

import cache.CacheKey;

public final class ObjectKey implements CacheKey {

    private final Object key;

    public ObjectKey(Object key) {
        // A null key throws NullPointerException here, so the later methods never meet a null key.
        this.key = Objects.requireNonNull(key);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(key.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + key + '}';
    }
}
