/*
 * Reads articles from a bundled SQLite file. Each query method opens the database through
 * openDatabase, which on first use copies data.db from assets into the app's databases folder. It
 * then runs one query, maps selected columns of every row into an ArticleModel, and closes the
 * cursor. The three queries read different tables and fill different fields, so a model's author
 * or description may stay unset depending on which method produced it.
 */
package tai.mengzhu.circle.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.ArticleModel;

public class ArticleDatabase {
    //根据子类型模糊查询文章
    public static List<ArticleModel> queryBySubType(String name) {
        SQLiteDatabase db = new ArticleDatabase().openDatabase(App.getContext());
        // The word is bound as a parameter inside % wildcards, so "爱情" matches any subType
        // containing it. An empty word matches every row with a non-null subType.
        final Cursor cursor = db.rawQuery("select * from xsmodel where subType Like ?", new String[]{"%" + name + "%"});
        final List<ArticleModel> models = new ArrayList<>();
        // moveToFirst is false for an empty result, so no rows gives an empty list rather than
        // null.
        if (cursor.moveToFirst()) {
            //遍历Cursor对象，取出数据
            do {
                ArticleModel article = new ArticleModel();
                article.title = cursor.getString(cursor.getColumnIndex("title"));
                article.img = cursor.getString(cursor.getColumnIndex("img"));
                article.content = cursor.getString(cursor.getColumnIndex("content"));
                models.add(article);

            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return models;
    }

    //查询model表中的全部文章
    public static List<ArticleModel> queryModels() {
        SQLiteDatabase db = new ArticleDatabase().openDatabase(App.getContext());
        final Cursor cursor = db.rawQuery("select * from model", null);
        final List<ArticleModel> models = new ArrayList<>();
        if (cursor.moveToFirst()) {
            //遍历Cursor对象，取出数据
            do {
                ArticleModel article = new ArticleModel();
                article.title = cursor.getString(cursor.getColumnIndex("title"));
                article.img = cursor.getString(cursor.getColumnIndex("img"));
                // Unlike queryBySubType, this table also supplies the author.
                article.author = cursor.getString(cursor.getColumnIndex("author"));
                article.content = cursor.getString(cursor.getColumnIndex("content"));
                models.add(article);

            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return models;
    }

    //查询novelmodel表中的全部小说
    public static List<ArticleModel> queryNovels() {
        SQLiteDatabase db = new ArticleDatabase().openDatabase(App.getContext());
        final Cursor cursor = db.rawQuery("select * from novelmodel", null);
        final List<ArticleModel> models = new ArrayList<>();
        if (cursor.moveToFirst()) {
            //遍历Cursor对象，取出数据
            do {
                ArticleModel article = new ArticleModel();
                article.title = cursor.getString(cursor.getColumnIndex("title"));
                article.img = cursor.getString(cursor.getColumnIndex("img"));
                // The table's describe column is stored in the model's description field.
                article.description = cursor.getString(cursor.getColumnIndex("describe"));
                article.author = cursor.getString(cursor.getColumnIndex("author"));
                article.content = cursor.getString(cursor.getColumnIndex("content"));
                models.add(article);

            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return models;
    }

    public SQLiteDatabase openDatabase(Context context) {
        // The path is fixed under the app's private data folder, so the copy step and the open
        // step always refer to the same file.
        String databaseFilename = "/data/data/" + context.getPackageName() + "/databases" + "/data.db";
        File file = new File(databaseFilename);
        if (file.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file,
                    null);
        } else {
            File databaseDir = new File("/data/data/" + context.getPackageName() + "/databases");
            Log.i("test", "databaseDir=" + databaseDir);
            String message = "";
            // mkdir also returns false when the folder already exists, so the failure message is
            // only logged and the copy goes ahead.
            if (databaseDir.mkdir()) {
                message = "创建成功";
            } else {
                message = "创建失败";
            }
            Log.i("test", message);

            InputStream is = null;
            try {
                // 首次使用时从assets复制数据库
                is = context.getAssets().open("data.db");
                Log.i("test", "" + is);
                FileOutputStream fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int count = 0;
                // read returns -1 at the end of the stream, which ends the loop. Each pass writes
                // only the bytes actually read, up to 1024.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                // A partial copy is deleted so a later call does not open it as if it were
                // complete. This call returns null.
                file.delete();
                return null;
            }
            // The file now exists, so the second call takes the open branch and returns the
            // database.
            return this.openDatabase(context);
        }
    }


}
