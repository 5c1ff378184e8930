/*
 * 替身（stand-in）：pickmedialib 的选择结果。
 */
package com.quexin.pickmedialib.data;

import com.quexin.pickmedialib.model.MediaModel;

import java.util.List;

public class MediaPickerResult {

    private final int type;
    private final List<MediaModel> resultData;

    public MediaPickerResult(int type, List<MediaModel> resultData) {
        this.type = type;
        this.resultData = resultData;
    }

    public boolean isSuccess() {
        return !resultData.isEmpty();
    }

    public String getFirstPath() {
        return resultData.get(0).getPath();
    }

    public int getType() {
        return type;
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }
}
