package ad.platform.sdk.core;

/**
 * The SDK's log file under this family's name.
 */
public class AdLog extends sdk.platform.mediation.ad.AdLog {

    public static void write(String msg) {
        log(msg);
    }
}
