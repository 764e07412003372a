package ad.loader;

import android.view.View;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Listeners that record their calls, as "name" or "name:code" for error codes. */
public class Events {

    public final List<String> calls = new ArrayList<>();
    public final Map<String, Object[]> args = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T of(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, a) -> {
            args.put(m.getName(), a);
            calls.add(m.getName() + (a != null && a[0] instanceof Integer ? ":" + a[0] : ""));
            return null;
        });
    }

    /** Clicks the shown ad (tag "ad"), then its close control, inside root. */
    public static void clickAdThenClose(View root) {
        root.findViewWithTag("ad").performClick();
        root.findViewWithTag("close").performClick();
    }

    public List<String> take() {
        List<String> taken = new ArrayList<>(calls);
        calls.clear();
        return taken;
    }
}
