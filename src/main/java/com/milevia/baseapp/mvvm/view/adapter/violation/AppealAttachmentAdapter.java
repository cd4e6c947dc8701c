/*
 * Shows an appeal's evidence files as thumbnails, followed by an upload tile while fewer than nine
 * files exist. The caller's list in files is the source of truth; the adapter's own data starts
 * empty and is filled only by rebuildItems, so refresh must be called before anything appears.
 * getItemViewType tells the upload tile from files by a marker string, and convert wires each
 * tile's click to onAddClicked or onDeleteClicked. A deletion updates files, rebuilds the data and
 * then fires onDelete.
 */
package com.milevia.baseapp.mvvm.view.adapter.violation;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.driver.R;

import logging.Logger;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

/**
 * 申诉凭证适配器
 *
 * 说明：
 * 1. 显示已上传凭证（图片/视频）的缩略图列表
 * 2. 文件数少于 9 时，最后一项为"上传凭证"入口按钮（__UPLOAD_BUTTON__）
 * 3. 删除逻辑通过 onDelete 回调通知外部刷新数据
 * 4. 点击"上传凭证"入口时回调 onAddClick
 */
public final class AppealAttachmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public static final Companion Companion = new Companion();

    /**
     * Real file paths, held by reference. Adapter data is these paths plus an optional marker, so
     * it is one item longer when the marker is present.
     */
    public final List<String> files;

    public final Function0<Unit> onDelete;

    public final Function0<Unit> onAddClick;

    public AppealAttachmentAdapter(List<String> fileList,
                                   Function0<Unit> onDelete,
                                   Function0<Unit> onAddClick) {
        super(R.layout.item_appeal_attachment, new ArrayList<>());
        this.files = fileList;
        this.onDelete = onDelete;
        this.onAddClick = onAddClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry equal to the marker string is treated as the upload tile, including a file
        // path that happens to match it.
        String item = ((List<String>)getData()).get(position);
        if ("__UPLOAD_BUTTON__".equals(item))
            return 1;
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Every bind sets the visibility of all three views, because a recycled holder may last
        // have shown the other kind of tile.
        int type = getItemViewType(helper.getAdapterPosition());
        if (type == 1) {
            helper.setVisible(R.id.ivThumbnail, false);
            helper.setVisible(R.id.llUploadContainer, true);
            helper.setVisible(R.id.ivDelete, false);

            helper.getView(R.id.llUploadContainer).setOnClickListener(view  -> onAddClicked(AppealAttachmentAdapter.this, view));
        } else {
            helper.setVisible(R.id.ivThumbnail, true);
            helper.setVisible(R.id.llUploadContainer, false);
            helper.setVisible(R.id.ivDelete, true);

            ImageView ivThumb = (ImageView) helper.getView(R.id.ivThumbnail);

            Glide.with(ivThumb.getContext())
                    .load(item)
                    .into(ivThumb);

            // Lower-casing with Locale.ROOT makes the extension test case-insensitive on any
            // device locale, so "CLIP.MOV" counts as video.
            String lower = item.toLowerCase(Locale.ROOT);

            boolean isVideo = StringsKt.endsWith(lower, ".mp4", false)
                    || StringsKt.endsWith(lower, ".mov", false)
                    || StringsKt.endsWith(lower, ".avi", false);

            // 删除按钮
            final int index = helper.getAbsoluteAdapterPosition();
            ((ImageView) helper.getView(R.id.ivDelete))
                    .setOnClickListener(view -> onDeleteClicked(index, AppealAttachmentAdapter.this, view));
        }
    }

    public static final void onAddClicked(AppealAttachmentAdapter adapter, View it) {
        adapter.onAddClick.invoke();
    }

    /**
     * Checks index against files, not adapter data, then removes it from both. refresh then
     * rebuilds data from files, so with nine files, deleting one leaves eight and re-adds the
     * upload tile. onDelete runs only after that rebuild.
     */
    public static final void onDeleteClicked(int index, AppealAttachmentAdapter adapter, View it) {
        Logger.log("ivDelete 删除 " + index);
        List<String> realFiles = adapter.files;
        if (index >= 0 && index < realFiles.size()) {
            realFiles.remove(index);
            adapter.removeAt(index);

            adapter.refresh();

            adapter.onDelete.invoke();
        }
    }

    /**
     * 刷新数据列表（供外部调用）
     */
    public final void refresh() {
        // rebuildItems alone does not notify; refresh pairs it with notifyDataSetChanged so the
        // list redraws.
        rebuildItems();
        notifyDataSetChanged();
    }

    /**
     * 根据真实文件列表重建 Adapter 数据，文件数少于 9 时在末尾追加上传按钮标记
     */
    public final void rebuildItems() {
        ((List<String>)this.getData()).clear();
        (this.getData()).addAll(this.files);

        // Eight files give nine items with the tile appended; nine files give nine items and no
        // tile.
        if (this.files.size() < 9)
            (this.getData()).add("__UPLOAD_BUTTON__");
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
