/*
 * Keeps one HashMap, loaded lazily from a file, and rewrites the whole map to that file with Java
 * serialization after each put. Every method synchronizes on the class, so the map and the file
 * field are only touched under that lock.
 */
package app.host.config;

import com.nornenix.ebook.app.ReaderApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * Host configuration values (Serializable objects) kept in a file in the app's files dir, so
 * they survive restarts.
 */
public class ConfigStore {

    private static File file;
    private static HashMap<String, Object> values;

    private static synchronized HashMap<String, Object> values() {
        File current = new File(ReaderApp.getContext().getFilesDir(), "host_config.dat");
        // Reloads when nothing is loaded yet or the files-dir path has changed. A missing file
        // leaves an empty map, and so does one that cannot be read; the next put then overwrites
        // that file on disk.
        if (values == null || !current.equals(file)) {
            file = current;
            values = new HashMap<>();
            if (file.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                    values = (HashMap<String, Object>) in.readObject();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return values;
    }

    public static synchronized void put(String key, Object value) {
        // values() must run first because it sets file before the stream opens; if the write
        // fails, the new value stays in memory only.
        values().put(key, value);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized Object get(String key) {
        return values().get(key);
    }

    public static synchronized boolean contains(String key) {
        return values().containsKey(key);
    }
}
