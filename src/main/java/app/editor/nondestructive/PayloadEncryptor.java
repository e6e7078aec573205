/*
 * Encrypts a string with AES in CBC mode, using a key derived by PBKDF2 from a fixed password and
 * a fresh random salt. Each call draws a new salt and IV, so the same input gives a different
 * output each time, and the reader needs both values from the output string.
 */
package app.editor.nondestructive;

import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class PayloadEncryptor {
    /**
     * One shared generator supplies both the salt and the IV for every call.
     */
    public static final SecureRandom secureRandom = new SecureRandom();

    // Output format: base64(salt) + "]" + base64(iv) + "]" + base64(cipherText)
    public static String encrypt(String plainText) {
        // The 32-byte salt becomes 44 Base64 characters in the output.
        byte[] salt = new byte[32];
        secureRandom.nextBytes(salt);
        SecretKeySpec secretKeySpec;
        try {
            char[] password = "PBKDF2_PASSWORD_PLACEHOLDER".toCharArray();
            Intrinsics.checkNotNullExpressionValue(password, "toCharArray(...)");
            // 1000 iterations and a 256-bit key length give a 32-byte key, used as an AES-256 key.
            PBEKeySpec pBEKeySpec = new PBEKeySpec(password, salt, 1000, 256);
            byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(pBEKeySpec).getEncoded();
            secretKeySpec = new SecretKeySpec(encoded, "AES");
        } catch (GeneralSecurityException e) {
            // Security failures are wrapped in RuntimeException, so callers see no checked
            // exception.
            throw new RuntimeException(e);
        }
        try {
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // AES has a 16-byte block, so the IV is 16 bytes, or 24 Base64 characters.
            byte[] iv = new byte[instance.getBlockSize()];
            secureRandom.nextBytes(iv);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, secretKeySpec, new IvParameterSpec(iv));
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            byte[] plainBytes = plainText.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(plainBytes, "getBytes(...)");
            // PKCS5 padding rounds up to whole blocks, so 5 input bytes give 16 cipher bytes and a
            // 16-byte input gives 32.
            byte[] cipherText = instance.doFinal(plainBytes);
            // Flag 2 is Base64.NO_WRAP, so no line breaks enter the output.
            String encodedSalt = Base64.encodeToString(salt, 2);
            Intrinsics.checkNotNullExpressionValue(encodedSalt, "encodeToString(...)");
            String encodedIv = Base64.encodeToString(iv, 2);
            Intrinsics.checkNotNullExpressionValue(encodedIv, "encodeToString(...)");
            Intrinsics.checkNotNull(cipherText);
            String encodedCipherText = Base64.encodeToString(cipherText, 2);
            Intrinsics.checkNotNullExpressionValue(encodedCipherText, "encodeToString(...)");
            // "]" is not in the Base64 alphabet, so splitting on it recovers the three parts.
            return String.format("%s%s%s%s%s", encodedSalt, "]", encodedIv, "]", encodedCipherText);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }
}
