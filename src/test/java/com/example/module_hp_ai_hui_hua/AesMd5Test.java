package com.example.module_hp_ai_hui_hua;

import static org.junit.Assert.assertEquals;

import com.example.module_hp_ai_hui_hua.util.AES;
import com.example.module_hp_ai_hui_hua.util.HpAiHuiHuaUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AES round trip under an md5 key, "" on a wrong key or bad base64; md5 as uppercase hex. */
@RunWith(RobolectricTestRunner.class)
public class AesMd5Test {

    @Test
    public void aesRoundTripAndFailuresAndMd5() throws Exception {
        // Checks the standard MD5 of "abc" and that the result comes out as uppercase hex.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", HpAiHuiHuaUtils.md5("abc"));
        // secretKey is static. The finally puts it back for other tests.
        String saved = AES.secretKey;
        try {
            AES.secretKey = HpAiHuiHuaUtils.md5("com.dorrenex.bjdq").toLowerCase();
            String sealed = AES.encrypt("key-1/秘密-2");
            assertEquals("key-1/秘密-2", AES.decrypt(sealed));
            // decrypt returns "" rather than throwing on bad input.
            assertEquals("", AES.decrypt("%%% not base64 %%%"));
            AES.secretKey = "short";   // padded with zeros to 32: another key
            assertEquals("", AES.decrypt(sealed));
        } finally {
            AES.secretKey = saved;
        }
    }
}
