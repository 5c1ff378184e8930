/*
 * 替身（stand-in）：pickmedialib 的选择器。用系统选择器（ACTION_PICK）选图片，读出所选文件的路径。
 */
package com.quexin.pickmedialib.result.contract;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import com.quexin.pickmedialib.data.MediaPickerResult;
import com.quexin.pickmedialib.model.MediaModel;
import com.quexin.pickmedialib.model.MediaPickerParameter;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {

    private Context context;
    private int type;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, MediaPickerParameter parameter) {
        this.context = context;
        type = parameter.type;
        return new Intent(Intent.ACTION_PICK).setType(type == 1 ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, parameter.max > 1);
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        List<MediaModel> picked = new ArrayList<>();
        Uri uri = intent == null ? null : intent.getData();
        if (resultCode == -1 && uri != null) {
            String path = uri.getPath();
            if (!"file".equals(uri.getScheme())) {
                try (Cursor cursor = context.getContentResolver().query(uri,
                        new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                    path = cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
                }
            }
            if (path != null) {
                picked.add(new MediaModel(path));
            }
        }
        return new MediaPickerResult(type, picked);
    }
}
