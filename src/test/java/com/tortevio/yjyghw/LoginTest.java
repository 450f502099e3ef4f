package com.tortevio.yjyghw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;

import org.junit.Test;

/** J1: log in with the phone number and the SMS code the server sends. */
public class LoginTest extends AppTestBase {

    @Test
    public void loginWithSmsCodeSavesTheUser() {
        assertTrue(login("13800000001").isFinishing());
        assertEquals("13800000001", SpUserConstantsYjy.getPhone());
        assertTrue(!SpUserConstantsYjy.getUserId().isEmpty());
    }
}
