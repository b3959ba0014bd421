/*
 * Stand-in for the loopj SmartImageView library (com.loopj.android.image), which no package
 * registry here serves: an ImageView that shows the image at a URL, loaded off the main thread.
 */
package com.loopj.android.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * ImageView whose picture comes from a URL: setImageUrl downloads the bytes on a background thread
 * and shows the decoded bitmap on the main thread. When the URL is changed before a download ends
 * (a recycled list row), the older picture is dropped.
 */
public class SmartImageView extends ImageView {

    private static final String TAG = "SmartImageView";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private volatile String url;

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(final String url) {
        this.url = url;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(url);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null && url.equals(SmartImageView.this.url)) {
                            setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Downloads and decodes the image; null when it cannot be fetched or is not an image.
     */
    private static Bitmap load(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            byte[] data = bytes.toByteArray();
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception e) {
            Log.e(TAG, "Could not load " + url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
