/*
 * 替身（stand-in）：pickmedialib 的一个已选媒体文件。
 */
package com.quexin.pickmedialib.model;

public class MediaModel {

    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
