/*
 * Converts a cache key into a hex string of its SHA-256 digest. It keeps up to 1000 results in an
 * LRU map, so a repeated key skips hashing.
 */
package app.image.cache;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import keys.CacheKey;
import util.BitmapPoolUtils;
import util.LruCache;

public class CacheKeyGenerator {


    public final LruCache<CacheKey, String> safeKeyCache = new LruCache<>(
            1000);


    public String getSafeKey(CacheKey key) {
        String safeKey;
        synchronized (safeKeyCache) {
            safeKey = safeKeyCache.map.get(key);
        }
        // Hashing runs outside the lock, so threads that miss on the same key at once may each
        // compute the digest and store it.
        if (safeKey == null) {
            try {
                final MessageDigest digest = MessageDigest.getInstance("SHA-256");
                key.updateDigest(digest);

                final byte[] bytes = digest.digest();

                safeKey = BitmapPoolUtils.bytesToHex(bytes);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            synchronized (safeKeyCache) {
                safeKeyCache.put(key, safeKey);
            }
        }
        return safeKey;
    }


}
