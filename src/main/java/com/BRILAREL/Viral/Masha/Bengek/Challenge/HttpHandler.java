package com.BRILAREL.Viral.Masha.Bengek.Challenge;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Fetches a URL with an HTTP GET on the calling thread.
 */
public class HttpHandler {

    private static final String TAG = HttpHandler.class.getSimpleName();

    /**
     * Returns the response body as text, or null when the request fails.
     */
    public String makeServiceCall(String reqUrl) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(reqUrl).openConnection();
            Scanner body = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
            return body.hasNext() ? body.next() : "";
        } catch (IOException e) {
            Log.e(TAG, "makeServiceCall: " + e);
            return null;
        } finally {
            if (conn != null)
                conn.disconnect();
        }
    }
}
