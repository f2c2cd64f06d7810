/*
 * Checks AesUtils.encryptString against the JDK's own AES. Its Base64 output, decrypted with the
 * same key, must give the text back, and a key of another length must be refused.
 */
package com.garralix.ptg.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesUtilsTest {

    @Test
    public void encryptStringGivesBase64ThatAesDecryptsBack() throws Exception {
        // Sixteen ASCII characters give a 16-byte key, the size for AES-128.
        String key = "0123456789abcdef";
        String text = AesUtils.encryptString("13800000000|secret", key);

        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // The MIME decoder accepts Base64 broken into lines, so the check holds whether or not the
        // output wraps.
        byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(text));
        assertEquals("13800000000|secret", new String(plain, StandardCharsets.UTF_8));
    }

    @Test
    public void keyOfAnotherLengthIsRefused() {
        assertThrows(RuntimeException.class, () -> AesUtils.encryptString("x", "short"));
    }
}
