/*
 * Lets the user write a note with a title, body and one picture, and stores it through LitePal as
 * a JiHuaModel. init picks the mode: an "item" extra in the intent means the screen edits that
 * note, otherwise it creates a new one. The add button asks for storage permission and then opens
 * the media picker, and onMediaPicked records the chosen path. The save button runs saveNote,
 * which checks the three inputs, writes the row and closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.data.MediaPickerResult;
import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.quexin.pickmedialib.util.permission.PermissionUtils;
import com.swshen.ihueeh.dug.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.JiHuaModel;

public class AddBjActvity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.text)
    EditText text;
    @BindView(R.id.img)
    QMUIRadiusImageView img;
    /**
     * Registered in init, and onClick launches it only after permission is granted, so init must
     * have run before any add click.
     */
    private ActivityResultLauncher<MediaPickerParameter> mediaLauncher;
    /**
     * Path of the chosen picture. saveNote refuses to save while it is null, and edit mode seeds
     * it from the existing note so an unchanged picture still passes.
     */
    private String imagePath;
    private String noteDate;

    /**
     * Null in create mode. When set, saveNote updates the row with this note's id instead of
     * inserting a new one.
     */
    private JiHuaModel editingNote;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_addbj;
    }

    @Override
    protected void init() {
        topbar.setTitle("添加笔记");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(this::onSaveClick);
        // The extra must be a Serializable JiHuaModel. A missing extra yields null, which keeps
        // create mode.
        editingNote = (JiHuaModel) getIntent().getSerializableExtra("item");

        if (editingNote != null) {
            topbar.setTitle("修改笔记");
            title.setText(editingNote.title);
            text.setText(editingNote.text);
            Glide.with(context).load(editingNote.img).into(img);
            imagePath = editingNote.img;
        }

        mediaLauncher = registerForActivityResult(new MediaPickerContract(),
                this::onMediaPicked);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveNote();
    }

    private void onMediaPicked(MediaPickerResult output) {
        if (output.isSuccess()) {
            imagePath = output.getFirstPath();
            // The path is kept for any successful pick, but the preview is loaded only when the
            // result type is 1.
            if (output.getType() == 1) {
                Glide.with(context).load(imagePath).into(img);
            }
        }
    }

    private void saveNote() {
        String scheduleTitle = title.getText().toString();
        String scheduleText = text.getText().toString();
        // Set on every save, so editing also replaces the note's date with today's, written as
        // four-digit year, month and day joined by hyphens.
        noteDate = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        // Checks run in the order title, body, picture. The first empty one shows its toast, and
        // nothing is saved or closed.
        if (TextUtils.isEmpty(scheduleTitle)) {
            Toast.makeText(activity, "标题不能为空！", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(scheduleText)) {
            Toast.makeText(activity, "内容不能为空", Toast.LENGTH_SHORT).show();
        } else if (imagePath == null) {
            Toast.makeText(activity, "请添加照片", Toast.LENGTH_SHORT).show();
        } else {
            if (editingNote != null) {
                // Only these four columns change, and LitePal.update applies them to the row whose
                // id matches the edited note.
                ContentValues values = new ContentValues();
                values.put("title", scheduleTitle);
                values.put("text", scheduleText);
                values.put("img", imagePath);
                values.put("date", noteDate);

                LitePal.update(JiHuaModel.class, values, editingNote.id);

            } else {
                JiHuaModel schedule = new JiHuaModel();
                schedule.title = scheduleTitle;
                schedule.text = scheduleText;
                schedule.img = imagePath;
                schedule.date = noteDate;
                // Inserts a new row. Unlike the update path, this branch shows a success toast.
                schedule.save();
                Toast.makeText(activity, "添加成功", Toast.LENGTH_SHORT).show();
            }
            // Reached only after an insert or update, so a failed check leaves the form open for
            // correction.
            finish();
        }
    }

    @OnClick({R.id.add})
    public void onClick(View view) {
        if (view.getId() == R.id.add) {
            // A denial does nothing. On grant, the picker is limited to a single picture, whose
            // result arrives in onMediaPicked.
            PermissionUtils.requestPermissions(activity, "添加照片", new PermissionUtils.PermissionListener() {
                @Override
                public void onDenied() {

                }

                @Override
                public void onGranted() {
                    MediaPickerParameter parameter = new MediaPickerParameter();
                    parameter.picture();
                    parameter.max(1);
                    mediaLauncher.launch(parameter);
                }
            }, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }
}
