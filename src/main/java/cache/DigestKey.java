package cache;

import java.security.MessageDigest;

import app.media5.e_2;
import app.media5.h;

/**
 * Key type that carries a MessageDigest and one verifier object.
 */
public final class DigestKey implements e_2 {

    public final MessageDigest digest;

    public final h verifier = new h();

    public DigestKey(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    /**
     * Returns the same verifier instance on every call.
     */
    @Override
    public final h d() {
        return this.verifier;
    }
}
