/*
 * Keeps the ad SDK's log as one file in the app's files directory; log appends one line per call,
 * opening and closing the file each time.
 */
package sdk.platform.mediation.ad;

import com.fenrelia.gg.sdk.TrAdSdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The SDK's log file. Callers write to it only while TrAdSdk.isOpenLog() is on.
 */
public class AdLog {

    public static File file() {
        return new File(TrAdSdk.getContext().getFilesDir(), "tr_ad_sdk.log");
    }

    /** Appends one time-stamped line. */
    public static synchronized void log(String msg) {
        // The stamp is local time to the second. The method is synchronized, so lines from
        // concurrent callers are written whole and one after another.
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()) + " " + msg + "\n";
        // Append mode keeps earlier lines; a failed open or write is only printed and never
        // reaches the caller.
        try (FileOutputStream out = new FileOutputStream(file(), true)) {
            out.write(line.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
