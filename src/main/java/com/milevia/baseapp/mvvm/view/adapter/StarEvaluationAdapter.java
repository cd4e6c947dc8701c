/*
 * Draws grade options as stars, each showing its grade text under an icon. setSelectedGrade only
 * stores the value, so rows reflect a new grade only when convert next binds them.
 */
package com.milevia.baseapp.mvvm.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.GradeOption;
import com.milevia.driver.R;

import java.util.ArrayList;

/**
 * 星级评价适配器
 */
public final class StarEvaluationAdapter extends BaseQuickAdapter<GradeOption, BaseViewHolder> {
    public final void setSelectedGrade(int selectedGrade) {
        this.selectedGrade = selectedGrade;
    }

    public int selectedGrade = 0;
    public StarEvaluationAdapter(int layoutResId, ArrayList<GradeOption> contentList) {
        super(layoutResId, contentList);
    }

    @Override
    public void convert(final BaseViewHolder holder, final GradeOption item) {
        ImageView topImg = holder.getView(R.id.topImg);
        TextView content = holder.getView(androidx.transition.R.id.content);
        content.setText(item.getGrade_text());
        // A star is filled when its grade is at or below selectedGrade. For example, with
        // selectedGrade 3, grades 1 to 3 show ic_star_true and grade 4 shows ic_star_false, while
        // the default 0 leaves every positive grade empty.
        topImg.setImageDrawable(ResourceUtils.getDrawable(item.getGrade() > selectedGrade ? R.drawable.ic_star_false : R.drawable.ic_star_true));

    }
}
