/*
 * 替身（stand-in）：LitePal 在 Maven 仓库中没有提供。这是一个基于 android.database.sqlite 的小型实现，
 * 只含应用调用的成员：每个模型类一张表（类名为表名），其字段为列，id 为自增主键。
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {

    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        // Opens a fixed litepal.db file at once. Real LitePal only keeps the context here, creates
        // the database lazily and takes its name and tables from litepal.xml.
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        List<T> models = new ArrayList<>();
        try (Cursor cursor = table(modelClass).query(modelClass.getSimpleName(), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : columns(modelClass, true)) {
                    int index = cursor.getColumnIndex(field.getName());
                    field.set(model, field.getType() == String.class ? cursor.getString(index) : cursor.getLong(index));
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return table(modelClass).update(modelClass.getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * 模型类的表，没有时建表
     */
    public static SQLiteDatabase table(Class<?> modelClass) {
        StringBuilder sql = new StringBuilder("create table if not exists " + modelClass.getSimpleName()
                + " (id integer primary key autoincrement");
        for (Field field : columns(modelClass, false)) {
            sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " text" : " integer");
        }
        database.execSQL(sql.append(")").toString());
        return database;
    }

    /**
     * 模型类中存为列的字段（可选含 id）
     */
    public static List<Field> columns(Class<?> modelClass, boolean withId) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && (withId || !field.getName().equals("id"))) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
