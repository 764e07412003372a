package lib.book.app.common.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.host.config.HostConfig;
import common.ExecutorHelper;
import net.client.HttpClient;

/**
 * Loads images over HTTP in the background and sets them on their views.
 */
public class ImageLoader {

    /**
     * Loads the cover at url (a relative one is on the image host) into view, which shows the
     * placeholder drawable (0: none) until then. The image is decoded at no more than maxSize
     * pixels a side (0: as it is), in halving steps. A failed load leaves the placeholder.
     */
    public static void loadCover(String url, final ImageView view, int placeholder, final int maxSize) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        final String full = url != null && !url.startsWith("http") ? HostConfig.getImageHost() + url : url;
        ExecutorHelper.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] bytes = HttpClient.fetchBytes(full);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    int sample = 1;
                    while (maxSize > 0 && Math.max(options.outWidth, options.outHeight) / sample > maxSize) {
                        sample *= 2;
                    }
                    options = new BitmapFactory.Options();
                    options.inSampleSize = sample;
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
