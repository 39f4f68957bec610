/*
 * Checks that repository calls unwrap the server's response envelope. A fetched captcha arrives as
 * plain data. An SMS request sent with a wrong captcha text fails with a ResponseErrorException
 * that carries the server's code and message.
 */
package com.lornezo.store.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.lornezo.store.StoreTestSupport;
import com.lornezo.store.data.entity.CaptchaInfo;
import com.lornezo.store.data.remote.response.ResponseErrorException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** StoreRepository's answers pass through the {data, httpCode, msg} envelope (ResponseConverterFactory). */
@RunWith(RobolectricTestRunner.class)
public class ResponseEnvelopeTest {
    @Rule
    public StoreTestSupport.ServerRule server = new StoreTestSupport.ServerRule();

    @Test
    public void httpCode200GivesTheDataAndAnyOtherCodeTheServersMessage() {
        StoreRepository repository = StoreTestSupport.repository();
        CaptchaInfo captcha = repository.getCaptchaInfo().toBlocking().first();
        assertNotNull(captcha.captchaBase64());
        try {
            // "wrong" never matches the issued captcha text, so the server answers with a non-200
            // code and the call must throw before fail runs.
            repository.sendCaptchaSms("1", "13800000000", captcha.captchaToken(), "wrong").toBlocking().first();
            fail("a wrong captcha is refused");
        } catch (RuntimeException e) {
            // The blocking call rethrows the failure wrapped, so the envelope's error is the cause
            // rather than the caught exception itself.
            ResponseErrorException error = (ResponseErrorException) e.getCause();
            // Unboxed so that assertEquals compares two numbers.
            assertEquals(400, (int) error.getCode());
            assertNotNull(error.getError());
        }
    }
}
