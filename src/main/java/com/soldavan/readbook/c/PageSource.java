/*
 * Holds the callback that receives finished pages and a helper that reads a whole book file as
 * UTF-8 text.
 */
package com.soldavan.readbook.c;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * @description 书的内容来源
 */
public class PageSource {

    public interface PageSourceListener {
        /**
         * 分页完成
         */
        void onPagesLoaded(List<String> pages);
    }

    /**
     * 以文本读取书籍文件，读不到时为空
     */
    public static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Any read failure, including a missing file, yields an empty string, so callers
            // cannot tell it from an empty book.
            return "";
        }
    }
}
