package tai.mengzhu.circle.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {
    public String title;
    public String img;
    public String url;
    public String auther;
    public String des;
}
