/*
 * Record of one book with an id, file path, title and image, stored through LitePal because it
 * extends LitePalSupport. Every setter returns the same object, so several fields can be set in
 * one chained expression.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public class BookModel extends LitePalSupport {

    private Long id;
    private String path;
    private String title;
    private String img;

    public Long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public BookModel setId(Long id) {
        this.id = id;
        return this;
    }

    public BookModel setImg(String img) {
        this.img = img;
        return this;
    }

    public BookModel setPath(String path) {
        this.path = path;
        return this;
    }

    public BookModel setTitle(String title) {
        this.title = title;
        return this;
    }
}
