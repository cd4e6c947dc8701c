/*
 * Shows a card where the driver rates the route as reasonable or unreasonable. Each option maps to
 * a grade value, 1 and 2 by default, which setDriverRouteEvaluationContent replaces with the first
 * two server options. updateEvaluation and selectEvaluation then highlight the matching option by
 * setting the selected state on its container, icon and text. Click handlers arrive through
 * data-binding attributes, and all of them feed the same two option containers.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.milevia.baseapp.databinding.ViewDriverEvaluationBinding;
import com.milevia.baseapp.mvvm.model.data.bean.GradeOption;
import com.milevia.baseapp.mvvm.model.data.bean.RoutePlanningResult;

import java.util.List;

/**
 * 司机对本次行程路线规划的评价卡片：两个选项（合理 / 不合理），评价过后只展示结果
 */
public class DriverRouteEvaluationView extends ConstraintLayout {
    /** 没有下发选项时使用的评价值：合理 / 不合理 */
    public static final int GRADE_REASONABLE = 1;
    public static final int GRADE_UNREASONABLE = 2;

    private final ViewDriverEvaluationBinding binding;
    /**
     * Grades start at 1 and 2 and change only when content with options arrives, so set content
     * before matching results or reading grades.
     */
    private int reasonableGrade = GRADE_REASONABLE;
    private int unreasonableGrade = GRADE_UNREASONABLE;
    /**
     * Changed only by updateEvaluation and setMReviewed; selectEvaluation leaves it as it is.
     */
    private boolean mReviewed = false;

    public DriverRouteEvaluationView(Context context) {
        this(context, null);
    }

    public DriverRouteEvaluationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DriverRouteEvaluationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewDriverEvaluationBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public boolean getMReviewed() {
        return mReviewed;
    }

    public void setMReviewed(boolean reviewed) {
        this.mReviewed = reviewed;
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /** 展示后台下发的评价标题和两个选项 */
    public void setDriverRouteEvaluationContent(RoutePlanningResult result) {
        // A null result leaves the title, texts and grades unchanged.
        if (result == null) {
            return;
        }
        binding.evaluationContentTitle.setText(result.getTitle());
        List<GradeOption> options = result.getGrade_option_list();
        // Only the first two options are read. With a single option the unreasonable side keeps
        // its previous grade and text, and an empty or null list still updates the title.
        if (options != null && options.size() > 0) {
            reasonableGrade = options.get(0).getGrade();
            binding.reasonableText.setText(options.get(0).getGrade_text());
        }
        if (options != null && options.size() > 1) {
            unreasonableGrade = options.get(1).getGrade();
            binding.unreasonableText.setText(options.get(1).getGrade_text());
        }
    }

    /** 刷新评价结果：reviewed 为已评价，gradeResult 为已选的评价值 */
    public void updateEvaluation(boolean reviewed, int gradeResult) {
        this.mReviewed = reviewed;
        // With grades 3 and 4, (true, 4) selects only the unreasonable option; reviewed false, or
        // a grade matching neither option, clears both.
        markSelected(reviewed && gradeResult == reasonableGrade, reviewed && gradeResult == unreasonableGrade);
    }

    /** 评价值：satisfied 为合理 */
    public int getEvaluationState(boolean satisfied) {
        return satisfied ? reasonableGrade : unreasonableGrade;
    }

    /** 选中一个选项并返回它的评价值 */
    public int selectEvaluation(boolean satisfied) {
        // Marks exactly one side as selected and returns its grade.
        markSelected(satisfied, !satisfied);
        return getEvaluationState(satisfied);
    }

    private void markSelected(boolean reasonable, boolean unreasonable) {
        // Setting the selected state on all three views lets their state-dependent drawables and
        // colours switch together.
        binding.reasonable.setSelected(reasonable);
        binding.reasonableImage.setSelected(reasonable);
        binding.reasonableText.setSelected(reasonable);
        binding.unreasonable.setSelected(unreasonable);
        binding.unreasonableImage.setSelected(unreasonable);
        binding.unreasonableText.setSelected(unreasonable);
    }

    private void setReasonableClick(View.OnClickListener listener) {
        // Replaces any earlier listener, so among the adapters that target this container, the
        // last one bound wins.
        binding.reasonable.setOnClickListener(listener);
    }

    private void setUnreasonableClick(View.OnClickListener listener) {
        binding.unreasonable.setOnClickListener(listener);
    }

    /**
     * Three attribute pairs, positive/negative, praise/star and evaluation/evaluationCancel, map
     * to the same reasonable and unreasonable containers; binding more than one pair to a view
     * keeps whichever ran last.
     */
    @BindingAdapter("positiveClickListener")
    public static void setPositiveClickListener(DriverRouteEvaluationView view, View.OnClickListener listener) {
        view.setReasonableClick(listener);
    }

    @BindingAdapter("negativeClickListener")
    public static void setNegativeClickListener(DriverRouteEvaluationView view, View.OnClickListener listener) {
        view.setUnreasonableClick(listener);
    }

    @BindingAdapter("praiseClickListener")
    public static void setPraiseClickListener(DriverRouteEvaluationView view, View.OnClickListener listener) {
        view.setReasonableClick(listener);
    }

    @BindingAdapter("starClickListener")
    public static void setStarClickListener(DriverRouteEvaluationView view, View.OnClickListener listener) {
        view.setUnreasonableClick(listener);
    }

    @BindingAdapter("evaluationListener")
    public static void setEvaluationListener(DriverRouteEvaluationView view, View.OnClickListener listener) {
        view.setReasonableClick(listener);
    }

    @BindingAdapter("evaluationCancelListener")
    public static void setEvaluationCancelListener(DriverRouteEvaluationView view, View.OnClickListener listener) {
        view.setUnreasonableClick(listener);
    }
}
