/*
 * Wraps text in an AES/CBC/PKCS5 envelope and unwraps it again. encrypt makes a fresh random hex
 * key and IV and puts both in front of the Base64 ciphertext, after a marker character. decrypt
 * reads the key and IV back from the same fixed offsets. Both sides pass the embedded key through
 * swapKeyHalves before building the key spec, so they must keep the same offsets and swap.
 * wrapPayload puts the encrypted form of a JSON payload into a new object, together with a cypher
 * code.
 */
package app.core2;

import android.text.TextUtils;
import android.util.Base64;

import codec.HexUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import logging.Logger;

import org.json.JSONObject;

public abstract class CipherUtils {
    public static SecureRandom random = new SecureRandom();

    // Result: "3" + 32-char hex key + 16-char hex IV + Base64 of the AES/CBC ciphertext
    public static String encrypt(String data) {
        if (TextUtils.isEmpty(data)) {
            return data;
        }
        
        String key = null;
        try {
            // These bytes should hex-encode to 32 characters, and the length check below throws
            // away any other result.
            byte [] bytes = new byte[16];
            random.nextBytes(bytes);
            key = HexUtils.toHex(bytes);
        } catch (Exception e) {}
        if (key == null || key.length() != 32) {
            key = null;
        }
        
        // The key is the character bytes of the swapped 32-character string, not 16 decoded bytes,
        // so AES gets a 32-byte key.
        String swappedKey = swapKeyHalves(key);
        
        String iv = null;
        try {
            // Eight random bytes give 16 hex characters, and their 16 character bytes match the
            // AES block size that the IV needs.
            byte [] bytes = new byte[8];
            random.nextBytes(bytes);
            iv = HexUtils.toHex(bytes);
        } catch (Exception e) {}
        if (iv == null || iv.length() != 16) {
            iv = null;
        }
        
        String encodedValue = null;
        
        if (swappedKey != null && iv != null) {
            SecretKeySpec aesKey = new SecretKeySpec(swappedKey.getBytes(), "AES");         
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                
                IvParameterSpec ivp = new IvParameterSpec(iv.getBytes());
    
                cipher.init(Cipher.ENCRYPT_MODE, aesKey, ivp);
                byte[] encrypted = cipher.doFinal(data.getBytes("utf-8"));
                encodedValue = Base64.encodeToString(encrypted, 0);
            } catch (Throwable e) {
                Logger.error(e.getMessage());
            }
        }
        
        // The key is written here before swapping, so decrypt must swap it again. The marker is at
        // index 0, the key at 1 to 32, the IV at 33 to 48, and the Base64 text starts at 49.
        return "3" + key + iv + encodedValue;
    }
    
    /**
     * A null payload gives an empty object. Otherwise message holds the output of encrypt with
     * cypher 3, and it falls back to the plain JSON text with cypher 0.
     */
    public static JSONObject wrapPayload(JSONObject payload) {
        JSONObject result = new JSONObject();
        if (payload == null) {
            return result;
        }
        try {
            String encrypted = encrypt(payload.toString());
            if (!TextUtils.isEmpty(encrypted)) {
                result.put("message", encrypted);
                result.put("cypher", 3);
            } else {
                result.put("message", payload.toString());
                result.put("cypher", 0);
            }
        } catch (Throwable e) {
            try {
                result.put("message", payload.toString());
                result.put("cypher", 0);
            } catch (Throwable t) {
                Logger.warn(t.getMessage());
            }
        }
        return result;
    }
    

    /**
     * Swaps the two 16-character halves, so "0123456789abcdef" followed by "fedcba9876543210"
     * becomes the second half followed by the first. Doing it twice gives back the input. Null or
     * any length other than 32 gives null.
     */
    public static String swapKeyHalves(String key) {
        if (key == null || key.length() != 32) {
            return null;
        }
        return key.substring(16, 32) + key.substring(0, 16);
    }

    public static String decrypt(String data) {
        // 49 is the marker plus 32 key characters plus 16 IV characters; shorter input comes back
        // unchanged.
        if (TextUtils.isEmpty(data) || data.length() < 49) {
            return data;
        }
        
        String swappedKey = swapKeyHalves(data.substring (1, 33));

        String iv = data.substring (33, 49);
        
        if (iv == null || swappedKey == null) {
            return data;
        }
            
        String message = data.substring (49);
        // Input of exactly 49 characters has no ciphertext and gives null, the same result as a
        // decode or padding failure below.
        if (TextUtils.isEmpty(message)) {
            message = null;
        } else {
            try {
                byte [] encrptedBytes = Base64.decode(message, 0);
                
                SecretKeySpec aesKey = new SecretKeySpec(swappedKey.getBytes(), "AES");
                
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
                cipher.init(Cipher.DECRYPT_MODE, aesKey, ivSpec);
                byte[] bytes = cipher.doFinal(encrptedBytes);
                message = new String(bytes);
            } catch (Throwable e) {
                Logger.error(e.getMessage());
                message = null;
            }
        }
        
        return message;
    }

}
