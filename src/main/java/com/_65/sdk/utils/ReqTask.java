/*
 * The AsyncTask builds a form body from the map, posts it once in doInBackground, and passes the
 * decoded reply to its delegate in onPostExecute. An AsyncTask can execute only once, so callers
 * create a new ReqTask for each request.
 */
package com._65.sdk.utils;

import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Posts a form (values as given: callers encode what must be) to the backend, and hands the reply,
 * or an empty string when the request fails, to the delegate on the main thread.
 */
public class ReqTask extends AsyncTask<Void, Void, String> {
    private final AsynTaskDelegate delegate;
    private final Map<String, String> params;
    private final String url;

    public ReqTask(AsynTaskDelegate delegate, Map<String, String> params, String url) {
        this.delegate = delegate;
        this.params = params;
        this.url = url;
    }

    @Override
    protected String doInBackground(Void... voids) {
        StringBuilder body = new StringBuilder();
        // Entries are joined as key=value with & between them, in the HashMap's iteration order.
        // For example, {a=1, b=2} gives either a=1&b=2 or b=2&a=1.
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(param.getKey()).append('=').append(param.getValue());
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // setDoOutput(true) makes HttpURLConnection send a POST instead of the default GET.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            // getInputStream throws for HTTP error statuses such as 404 or 500, so those also end
            // in the catch and give an empty string.
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // The loop reads in 4096-byte chunks until read returns -1 at the end of the
                // stream.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    reply.write(buffer, 0, n);
                }
            }
            // The reply is decoded only after all bytes are read, so a multi-byte character split
            // across two chunks stays intact.
            return reply.toString("UTF-8");
        } catch (IOException e) {
            // Network and HTTP failures both become the empty string, which every delegate must
            // treat as a failure.
            Log.e("ReqTask", url, e);
            return "";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // onPostExecute runs on the main thread, so the delegate may touch UI or SDK state.
        delegate.execute(result);
    }
}
