/*
 * Lists every file on external storage whose name ends with a requested extension, and returns the
 * one the user picks. init reads the extension from the "kind" extra and a type code from the
 * "type" extra. loadFiles then starts a recursive scan on a background thread and shows the
 * results back on the UI thread. Tapping a row records it and shows an ad; when the ad closes, the
 * selected path is returned with RESULT_OK and the screen finishes.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.swshen.ihueeh.dug.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.CheckFileAdapter;
import tai.mengzhu.circle.entity.DocumentModel;

public class CheckFileActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.empty_picker_media)
    QMUIEmptyView empty_picker_media;
    private String fileKind;
    /**
     * Copied into every DocumentModel found, and -1 when the caller sends no "type" extra.
     */
    private int fileType;

    //列表adapter
    private CheckFileAdapter fileAdapter;
    /**
     * Filled by the background scan and handed to the adapter only after the scan finishes.
     */
    private List<DocumentModel> foundFiles;
    private DocumentModel selectedDocument;
    private File rootDir;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_checkfile_ui;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void init() {
        topBar.addLeftTextButton("返回", R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        fileKind = getIntent().getStringExtra("kind");
        fileType = getIntent().getIntExtra("type", -1);

        topBar.setTitle("文本");
        loadBannerAd(bannerView, findViewById(R.id.bannerView2));


        foundFiles = new ArrayList<>();
        fileAdapter = new CheckFileAdapter();
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(this::onItemClick);

        rootDir = Environment.getExternalStorageDirectory();
        loadFiles();
    }


    /**
     * 获取路径下的指定文件类型
     */
    private void scanFiles(File path, String extension, int type) {
        File[] files = path.listFiles();
        // listFiles returns null for directories that cannot be read, so those branches are
        // skipped instead of failing the whole scan.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                scanFiles(file, extension, type);
            } else {
                // Matching is by suffix and is case-sensitive. With extension "txt", "a.txt"
                // matches, while "A.TXT" and "atxt" do not.
                if (file.getName().endsWith("." + extension)) {
                    foundFiles.add(new DocumentModel(file.getName(), file.getPath(), type));
                }
            }
        }
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posted so the result is returned after the ad-close callback has finished. If nothing
        // was tapped, returnSelected does nothing and the screen stays open.
        topBar.post(this::returnSelected);
    }

    private void returnSelected() {
        if (selectedDocument != null) {
            Intent intent = new Intent();
            intent.putExtra("path", selectedDocument.getPath());
            // Callers read this "path" extra on RESULT_OK.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedDocument = fileAdapter.getItem(position);
        showAd();
    }

    private void showFiles() {
        hideLoading();
        // With no matches, the adapter shows the empty layout instead of a list.
        if (foundFiles.size() > 0) {
            fileAdapter.setList(foundFiles);
        } else {
            fileAdapter.setEmptyView(R.layout.empty);
        }
    }

    private void scanInBackground() {
        scanFiles(rootDir, fileKind, fileType);
        runOnUiThread(this::showFiles);
    }

    private void startScan() {
        new Thread(this::scanInBackground).start();
    }

    private void loadFiles() {
        empty_picker_media.hide();
        topBar.post(this::startScan);
    }
}
