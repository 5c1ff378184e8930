/*
 * List adapter that shows each DocumentModel as an icon plus its title, using the fixed
 * check_file_item row layout. The icon is picked from the model's numeric type.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.swshen.ihueeh.dug.R;

import tai.mengzhu.circle.entity.DocumentModel;

public class CheckFileAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {

    public CheckFileAdapter() {
        super(R.layout.check_file_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentModel item) {
        // Starts from the doc icon, so type 0, negative types and types above 5 fall through to
        // default and keep it. For example, type 4 picks the pdf icon and type 9 keeps the doc
        // icon.
        int resId = R.mipmap.cell_doc;
        switch (item.getType()) {
            case 1:
                resId = R.mipmap.cell_ppt;
                break;
            case 2:
                resId = R.mipmap.cell_xls;
                break;
            case 3:
                resId = R.mipmap.cell_txt;
                break;
            case 4:
                resId = R.mipmap.cell_pdf;
                break;
            case 5:
                resId = R.mipmap.cell_exe;
                break;
            default:
                break;
        }
        helper.setImageResource(R.id.img, resId);
        helper.setText(R.id.title, item.getTitle());
    }
}
