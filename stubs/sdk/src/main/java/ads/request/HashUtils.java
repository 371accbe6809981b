/*
 * Stand-in for the renamed Tellalin ad SDK (no artifact; the decompiler gave its packages short names),
 * which the first commit's own pieces of that SDK (ads/request, app/tasks, settings, com/tellalin) call.
 * Its hash helper: md5 as lower-case hex.
 */
package ads.request;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtils {
    private HashUtils() {
    }

    public static String md5(String s) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
