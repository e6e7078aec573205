/*
 * Wraps a MessageDigest for Glide's FactoryPools; each instance returns its own StateVerifier, as
 * the Poolable contract requires.
 */
package cache;

import java.security.MessageDigest;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class DigestKey implements FactoryPools.Poolable {

    public final MessageDigest digest;

    public final StateVerifier verifier = StateVerifier.newInstance();

    public DigestKey(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final StateVerifier getVerifier() {
        return this.verifier;
    }
}
