/*
 * Checks the Retrofit service against a MockWebServer on port 8080. One form POST to
 * saveDomesticRequest/ and one GET of getGiftVoucherList must arrive with each path joined to the
 * base URL.
 */
package com.prilaVik.JurasikPark.api;

import static org.junit.Assert.assertEquals;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void postsFormFieldsAndGetsAtBaseUrlPlusPath() throws Exception {
        MockWebServer server = new MockWebServer();
        // One reply per call; MockWebServer answers requests in queue order.
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        server.start(8080);
        try {
            BaseApiService api = ApiClient.getApiService();
            api.saveDomesticRequest("7", "Ann Lee", "100", "10").execute();
            api.getGiftVoucherList().execute();
            RecordedRequest post = server.takeRequest();
            assertEquals("POST /saveDomesticRequest/ HTTP/1.1", post.getRequestLine());
            // Form encoding writes the space in the name as %20, and the fields keep the order the
            // call passes them in.
            assertEquals("user_id=7&name=Ann%20Lee&point=100&amount=10", post.getBody().readUtf8());
            assertEquals("GET /getGiftVoucherList HTTP/1.1", server.takeRequest().getRequestLine());
        } finally {
            server.shutdown();
        }
    }
}
