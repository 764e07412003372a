// Shared by the ad network stand-ins (the mediation SDK's networks, GDT, CSJ): a request is
// answered later on the main thread and an ad is a plain view. Nothing is fetched, paid or counted.
package adnetwork;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.BiConsumer;

public class StandInAd {

    /** How long a network takes to answer a request, in ms (0: at the main loop's next turn). */
    public static long latencyMs;

    public final Activity activity;
    public String name = "";
    public boolean ready;
    public View shown;

    public StandInAd(Activity activity) {
        this.activity = activity;
    }

    public static void later(Runnable r, long ms) {
        new Handler(Looper.getMainLooper()).postDelayed(r, ms);
    }

    /** Answers later: fill for a non-empty code id (the ad is then ready), else error 40004. */
    public void request(String adName, String codeId, Runnable fill, BiConsumer<Integer, String> error) {
        name = adName;
        later(() -> {
            if (TextUtils.isEmpty(codeId)) {
                error.accept(40004, "广告位id为空");
            } else {
                ready = true;
                fill.run();
            }
        }, latencyMs);
    }

    /** A plain ad view naming the ad; a tap is a click. */
    public View view(Context context, Runnable click) {
        TextView v = new TextView(context);
        v.setText("广告 · " + name);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFF37474F);
        v.setTag("ad");
        v.setOnClickListener(x -> click.run());
        return v;
    }

    /** Shows ad filling parent with a close control; close runs once the ad has left the screen. */
    public void show(ViewGroup parent, View ad, Runnable close) {
        ready = false;
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        TextView x = new TextView(parent.getContext());
        x.setText("关闭");
        x.setTag("close");
        x.setTextColor(Color.WHITE);
        x.setPadding(32, 32, 32, 32);
        x.setOnClickListener(v -> destroy());
        frame.addView(x, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        frame.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                close.run();
            }
        });
        parent.addView(frame, new ViewGroup.LayoutParams(-1, -1));
        shown = frame;
    }

    /** Shows ad full screen over the activity. */
    public void showOver(Activity a, View ad, Runnable close) {
        show(a.findViewById(android.R.id.content), ad, close);
    }

    public boolean isReady() {
        return ready;
    }

    /** Ends the ad; a shown one leaves the screen. */
    public void destroy() {
        ready = false;
        View gone = shown;
        shown = null;
        if (gone != null && gone.getParent() != null) {
            ((ViewGroup) gone.getParent()).removeView(gone);
        }
    }
}
