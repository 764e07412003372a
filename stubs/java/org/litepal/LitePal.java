// Stand-in for LitePal (an Android ORM that Maven cannot put on the class path), over Android's
// SQLite: one table a bean class, named after it, with a column for each of its plain fields
// (String, number or boolean; booleans are stored as "true"/"false"). Conditions are the SQL
// where clause and its arguments; column names in them are quoted, so a field may be named as a
// keyword (Classify's "select").
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nornenix.ebook.app.ReaderApp;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LitePal {

    private static Context owner;
    private static SQLiteDatabase db;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int updateAll(Class<?> type, ContentValues values, String... conditions) {
        ContentValues stored = new ContentValues();
        for (String key : values.keySet()) {
            Object v = values.get(key);
            stored.put(quote(key), v instanceof Boolean ? String.valueOf(v) : v == null ? null : String.valueOf(v));
        }
        return db(type).update(table(type), stored, clause(type, conditions), args(conditions));
    }

    public static int deleteAll(Class<?> type, String... conditions) {
        return db(type).delete(table(type), clause(type, conditions), args(conditions));
    }

    public static boolean saveAll(Collection<?> beans) {
        for (Object bean : beans) {
            ContentValues values = new ContentValues();
            try {
                for (Field f : fields(bean.getClass())) {
                    Object v = f.get(bean);
                    values.put(quote(f.getName()), v == null ? null : String.valueOf(v));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            db(bean.getClass()).insert(table(bean.getClass()), null, values);
        }
        // Always true here, and a row that fails to insert goes unreported, since
        // SQLiteDatabase.insert gives -1 rather than throwing; LitePal reports a failed save with
        // false.
        return true;
    }

    public static class FluentQuery {
        private final String[] conditions;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> type) {
            List<T> list = new ArrayList<>();
            try (Cursor c = db(type).query(table(type), null, clause(type, conditions), args(conditions), null, null, null)) {
                while (c.moveToNext()) {
                    T bean = type.getDeclaredConstructor().newInstance();
                    for (Field f : fields(type)) {
                        int i = c.getColumnIndex(f.getName());
                        if (i < 0 || c.isNull(i)) continue;
                        Class<?> t = f.getType();
                        if (t == String.class) f.set(bean, c.getString(i));
                        else if (t == boolean.class || t == Boolean.class) f.set(bean, "true".equals(c.getString(i)));
                        else if (t == int.class || t == Integer.class) f.set(bean, c.getInt(i));
                        else if (t == long.class || t == Long.class) f.set(bean, c.getLong(i));
                        else if (t == float.class || t == Float.class) f.set(bean, c.getFloat(i));
                        else f.set(bean, c.getDouble(i));
                    }
                    list.add(bean);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return list;
        }
    }

    private static String table(Class<?> type) {
        return type.getSimpleName().toLowerCase();
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                Class<?> t = f.getType();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                if (t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) || t == Boolean.class) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    private static String clause(Class<?> type, String[] conditions) {
        if (conditions == null || conditions.length == 0) return null;
        Set<String> columns = new HashSet<>();
        for (Field f : fields(type)) columns.add(f.getName().toLowerCase());
        Matcher m = Pattern.compile("\"[^\"]*\"|'[^']*'|[A-Za-z_][A-Za-z0-9_]*").matcher(conditions[0]);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String token = m.group();
            m.appendReplacement(sb, Matcher.quoteReplacement(columns.contains(token.toLowerCase()) ? quote(token) : token));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static synchronized SQLiteDatabase db(Class<?> type) {
        Context context = ReaderApp.getContext();
        if (db == null || owner != context) {
            owner = context;
            tables.clear();
            File file = context.getDatabasePath("litepal.db");
            file.getParentFile().mkdirs();
            db = SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        // A table that already exists keeps its columns, so a field added to a bean later gets no
        // column here; LitePal adds columns when the database version is raised.
        if (tables.add(type)) {
            // Columns get no type and there is no id column, unlike LitePal, which gives every
            // table an auto-increment id and typed columns.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(type) + " (");
            List<Field> fields = fields(type);
            for (int i = 0; i < fields.size(); i++) {
                sql.append(i > 0 ? ", " : "").append(quote(fields.get(i).getName()));
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }
}
