// Stand-in for Sugar ORM's SugarRecord: one SQLite table per entity class (its simple name), one column per
// String/number/boolean field (named as the field), plus the key "id".
package com.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.orm.dsl.Ignore;
import com.weltenor.xxapp.utils.UIUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SugarRecord {
    private static final List<Class<?>> INTS = Arrays.<Class<?>>asList(int.class, Integer.class, long.class, Long.class,
            boolean.class, Boolean.class);
    private static Context dbContext;
    private static SQLiteDatabase db;

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> k = type; k != SugarRecord.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                Class<?> t = f.getType();
                // Float, short, Date and entity fields are skipped here, while Sugar ORM stores
                // them too.
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isAnnotationPresent(Ignore.class)
                        && (t == String.class || t == double.class || t == Double.class || INTS.contains(t))) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    private static synchronized SQLiteDatabase table(Class<?> type) {
        Context ctx = UIUtils.getContext();
        // Tables are made per class on first use, and the database is reopened whenever UIUtils
        // gives a new context; Sugar ORM builds its schema at start-up.
        if (db == null || ctx != dbContext) {
            dbContext = ctx;
            db = ctx.openOrCreateDatabase("sugar.db", Context.MODE_PRIVATE, null);
        }
        // Sugar ORM maps names to snake case, so a where clause using a camelCase field name works
        // here but not there.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + type.getSimpleName() + " (id INTEGER PRIMARY KEY");
        for (Field f : columns(type)) {
            Class<?> t = f.getType();
            sql.append(", ").append(f.getName()).append(t == String.class ? " TEXT" : INTS.contains(t) ? " INTEGER" : " REAL");
        }
        db.execSQL(sql.append(")").toString());
        return db;
    }

    public static <T> List<T> find(Class<T> type, String whereClause, String... whereArgs) {
        List<T> list = new ArrayList<>();
        Cursor c = table(type).query(type.getSimpleName(), null, whereClause, whereArgs, null, null, null);
        try {
            while (c.moveToNext()) {
                T row = type.getDeclaredConstructor().newInstance();
                ((SugarRecord) row).id = c.getLong(c.getColumnIndexOrThrow("id"));
                for (Field f : columns(type)) {
                    int i = c.getColumnIndexOrThrow(f.getName());
                    Class<?> t = f.getType();
                    if (c.isNull(i)) {
                        continue;
                    }
                    if (t == String.class) {
                        f.set(row, c.getString(i));
                    } else if (t == double.class || t == Double.class) {
                        f.set(row, c.getDouble(i));
                    } else if (t == boolean.class || t == Boolean.class) {
                        f.set(row, c.getInt(i) != 0);
                    } else if (t == long.class || t == Long.class) {
                        f.set(row, c.getLong(i));
                    } else {
                        f.set(row, c.getInt(i));
                    }
                }
                list.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            c.close();
        }
        return list;
    }

    public long save() {
        ContentValues cv = new ContentValues();
        if (id != null) {
            cv.put("id", id);
        }
        try {
            for (Field f : columns(getClass())) {
                Object v = f.get(this);
                if (v == null) {
                    cv.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    cv.put(f.getName(), (Boolean) v ? 1 : 0);
                } else if (v instanceof Double) {
                    cv.put(f.getName(), (Double) v);
                } else if (v instanceof Number) {
                    cv.put(f.getName(), ((Number) v).longValue());
                } else {
                    cv.put(f.getName(), (String) v);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        id = table(getClass()).insertWithOnConflict(getClass().getSimpleName(), null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        return id;
    }

    public static <T> void deleteAll(Class<T> type) {
        table(type).delete(type.getSimpleName(), null, null);
    }
}
