/*
 * Hashes text with SHA-256 through one shared instance. The string is encoded with the caller's
 * charset and digested in one call. The result is wrapped in a HashCode whose toString renders the
 * digest as hex.
 */
package app.editor.nondestructive;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash of the non-destructive edit records: getDefault() is SHA-256; hashString(...).toString()
 * is the lower-case hex digest.
 */
public final class HashProvider {
    private static final HashProvider DEFAULT = new HashProvider("SHA-256");
    private final String algorithm;

    private HashProvider(String algorithm) {
        this.algorithm = algorithm;
    }

    public static HashProvider getDefault() {
        return DEFAULT;
    }

    public HashCode hashString(CharSequence input, Charset charset) {
        try {
            // A new MessageDigest is made on each call, so calls on the shared provider never
            // share digest state.
            MessageDigest digest = MessageDigest.getInstance(this.algorithm);
            return new HashCode(digest.digest(input.toString().getBytes(charset)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class HashCode {
        private final byte[] bytes;

        HashCode(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public String toString() {
            StringBuilder hex = new StringBuilder(this.bytes.length * 2);
            for (byte b : this.bytes) {
                // Each byte gives two digits, high nibble first. Masking with 0xf drops the sign
                // extension, so the byte -1 gives "ff".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        }
    }
}
