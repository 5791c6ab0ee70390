/*
 * Wraps a MessageDigest and returns one b4.d_2 from every call to d; that object is created
 * together with the hasher.
 */
package app.cache;

import java.security.MessageDigest;

public final class SafeKeyHasher implements b4.b_2 {
    public final MessageDigest messageDigest;
    public final b4.d_2 pool = new b4.d_2();

    public SafeKeyHasher(MessageDigest messageDigest) {
        super();
        this.messageDigest = messageDigest;
    }

    @Override
    public final b4.d_2 d() {
        return this.pool;
    }
}
