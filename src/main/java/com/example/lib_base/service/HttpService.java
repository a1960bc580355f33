package com.example.lib_base.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a url with GET on its own thread and hands the body to the handler as message what=1 with
 * the bundle key "msg". A failed fetch sends nothing.
 */
public class HttpService extends Thread {

    private final String url;
    private final Handler handler;

    public HttpService(String url, Handler handler) {
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        // An error status also ends here, because getInputStream throws for 4xx and 5xx. The
        // handler then gets no message at all.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                Message message = handler.obtainMessage(1);
                Bundle bundle = new Bundle();
                // The body is always decoded as UTF-8, whatever charset the server declares.
                bundle.putString("msg", out.toString("UTF-8"));
                message.setData(bundle);
                // Delivered on the handler's own thread, so a main-thread handler can touch views.
                handler.sendMessage(message);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
