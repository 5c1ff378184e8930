/*
 * 替身（stand-in）：com.quexin.pickmedialib 不在 Maven 仓库中。选择媒体的参数：类型（1 = 图片）和最多选几个。
 */
package com.quexin.pickmedialib.model;

public class MediaPickerParameter {

    public int type;
    public int max = 1;

    public MediaPickerParameter picture() {
        type = 1;
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }
}
