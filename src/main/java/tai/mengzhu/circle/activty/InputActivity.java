/*
 * Imports a local book: the user names it, may pick a cover image, and chooses a text file, then
 * saves a BookModel. The cover goes through the media picker into onCoverPicked. The book file
 * comes from CheckFileActivity, which is started for result with request code 100 and read back in
 * onActivityResult. saveBook requires a name and a file, stores the row, and announces it with an
 * AddBookSuccessEvent on the default EventBus before closing.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.data.MediaPickerResult;
import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.quexin.pickmedialib.util.permission.PermissionUtils;
import com.swshen.ihueeh.dug.R;

import org.greenrobot.eventbus.EventBus;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.AddBookSuccessEvent;
import tai.mengzhu.circle.entity.BookModel;

public class InputActivity extends AdActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_fenmian)
    ImageView iv_fenmian;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.btn_book)
    Button btn_book;

    private ActivityResultLauncher<MediaPickerParameter> mediaLauncher;
    /**
     * Stays null if no cover is picked. saveBook stores it as it is, so a book may have no cover.
     */
    private String coverPath;

    /**
     * Full path returned by CheckFileActivity. saveBook checks it, so a book cannot be saved
     * without a file.
     */
    private String bookPath = null;
    private String bookName = null;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_input;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void init() {
        topbar.setTitle("导入书籍");
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        loadBannerAd(bannerView, findViewById(R.id.bannerView2));
        mediaLauncher = registerForActivityResult(new MediaPickerContract(),
                this::onCoverPicked);
    }

    private void onCoverPicked(MediaPickerResult output) {
        if (output.isSuccess()) {
            // Only the first result is used, which matches the picker's limit of one picture.
            coverPath = output.getResultData().get(0).getPath();
            Glide.with(activity).load(coverPath).into(iv_fenmian);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when starting CheckFileActivity, and on RESULT_OK that
        // activity always sets the "path" extra.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            bookPath = path;
            // Only the file name is shown on the button, so "/books/a.txt" becomes "a.txt", while
            // bookPath keeps the full path.
            if (path.contains("/")) {
                path = path.substring(path.lastIndexOf("/") + 1);
            }
            btn_book.setText(path);
        }
    }

    private void saveBook() {
        bookName = tv_name.getText().toString();
        // The name is checked before the file. If either is empty, its toast shows and the screen
        // stays open.
        if (TextUtils.isEmpty(bookName)) {
            Toast.makeText(activity, "请输入书名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(bookPath)) {
            Toast.makeText(activity, "请添加书籍", Toast.LENGTH_SHORT).show();
        } else {
            BookModel bookModel = new BookModel();
            bookModel.setTitle(bookName);
            bookModel.setImg(coverPath);
            bookModel.setPath(bookPath);
            bookModel.save();
            // Posted after the save so that subscribers can react to the new book.
            EventBus.getDefault().post(new AddBookSuccessEvent(true));
            Toast.makeText(activity, "添加" + bookName + "成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @OnClick({R.id.iv_fenmian, R.id.btn_book, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                saveBook();
                break;
            case R.id.iv_fenmian: {
                PermissionUtils.requestPermissions(activity, "封面添加", new PermissionUtils.PermissionListener() {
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
                break;
            }
            case R.id.btn_book: {
                // This path requests MANAGE_EXTERNAL_STORAGE, while the cover path requests
                // WRITE_EXTERNAL_STORAGE. A denial in either one does nothing.
                PermissionUtils.requestPermissions(activity, "本地书籍", new PermissionUtils.PermissionListener() {
                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(activity, CheckFileActivity.class);
                        // Asks CheckFileActivity to list ".txt" files and to tag each one with
                        // type 3.
                        intent.putExtra("kind", "txt");
                        intent.putExtra("type", 3);
                        startActivityForResult(intent, 100);
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                break;
            }
        }

    }
}
