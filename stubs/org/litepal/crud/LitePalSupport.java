/*
 * 替身（stand-in）：LitePal 的模型基类，见 org.litepal.LitePal。save() 插入一行并把新行的 id 写回模型。
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    /**
     * Stores each non-null value as text and throws on reflection errors, unlike LitePal's save(),
     * which returns false.
     */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass(), false)) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value.toString());
            }
            long id = LitePal.table(getClass()).insert(getClass().getSimpleName(), null, values);
            Field idField = getClass().getDeclaredField("id");
            idField.setAccessible(true);
            idField.set(this, id);
            return id != -1;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
