/*
 * A serializable article record, so a whole article can travel between activities as an intent
 * extra.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {
    public String title;
    public String img;
    public String content;
    public String author;
    public String description;
}
