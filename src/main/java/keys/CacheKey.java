package keys;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * Identifies a cached resource. Implementations define equals and hashCode, and feed the same
 * identity into the digest that names the resource on disk.
 */
public interface CacheKey {
    void updateDigest(MessageDigest digest) throws UnsupportedEncodingException;
}
