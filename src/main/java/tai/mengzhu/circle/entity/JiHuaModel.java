/*
 * Note entry whose date, image, title, id and text are public fields. It can be stored through
 * LitePal and passed around as Serializable.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class JiHuaModel extends LitePalSupport implements Serializable {
    public String date;
    public String img;
    public String title;
    public long id;
    public String text;

    public JiHuaModel() {
    }

    public JiHuaModel(String date, String img, String title, long id,String text) {
        this.date = date;
        this.img = img;
        this.title = title;
        this.id = id;
        this.text = text;
    }
}
