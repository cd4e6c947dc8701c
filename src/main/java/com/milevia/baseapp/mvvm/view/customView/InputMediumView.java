/*
 * Inflates its own binding into itself, then takes the title and hint from the standard
 * attributes, with binding adapters for the title and for the input's start margin. A text watcher
 * records the text before each edit and then applies its rules in order: roll back anything above
 * the maximum, cut extra decimals, expand a lone dot, and drop digits after a leading zero. Each
 * correction rewrites the field and stops.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.SizeUtils;

import com.milevia.baseapp.databinding.ViewInputMediumBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 中号金额输入框（路桥费、停车费、调度费等）：标题、金额输入、单位
 * 标题取 android:text，输入提示取 android:hint；金额最多两位小数、不超过 9999.99，不以多余的 0 开头。
 */
public class InputMediumView extends ConstraintLayout {
    private static final double INPUT_MAX = 9999.99;

    private ViewInputMediumBinding binding;
    private Function1<? super String, Unit> onTextChanged;
    /**
     * Holds the text from before each edit, so the watcher can put it back when the new amount is
     * too large.
     */
    private String beforeText = "";

    public InputMediumView(Context context) {
        this(context, null);
    }

    public InputMediumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputMediumView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        binding = ViewInputMediumBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            // Title and hint come from the standard text and hint attributes; they are read in
            // this array's order, and the array is recycled before either is applied.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
            CharSequence title = a.getText(0);
            CharSequence hint = a.getText(1);
            a.recycle();
            if (title != null) {
                binding.title.setText(title);
            }
            if (hint != null) {
                binding.input.setHint(hint);
            }
        }
        bindPriceWatcher(binding.input);
    }

    @BindingAdapter("inputTitleText")
    public static void bindInputTitleText(InputMediumView view, String text) {
        if (text != null) {
            view.binding.title.setText(text);
        }
    }

    /**
     * The margin arrives in dp and is converted to pixels: for example, 12 on a 3x screen gives
     * 36. A null value leaves the margin as laid out.
     */
    @BindingAdapter("inputEditViewMarginStart")
    public static void bindInputEditViewMarginStart(InputMediumView view, Integer marginStartDp) {
        if (marginStartDp != null) {
            EditText input = view.binding.input;
            // Setting the params back is what makes the new margin take effect in the next layout
            // pass.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) input.getLayoutParams();
            params.setMarginStart(SizeUtils.dp2px(marginStartDp.floatValue()));
            input.setLayoutParams(params);
        }
    }

    public final EditText getInputEditView() {
        return binding.input;
    }

    public final TextView getUnitSymbol() {
        return binding.unit;
    }

    public final TextView getTitleView() {
        return binding.title;
    }

    public final Function1<? super String, Unit> getOnTextChanged() {
        return onTextChanged;
    }

    public final void setOnTextChanged(Function1<? super String, Unit> listener) {
        this.onTextChanged = listener;
    }

    /**
     * Disabling the input also removes focusability, so a read-only fee field cannot be focused by
     * touch, and it clears any focus the field held.
     */
    public final void setEditable(boolean editable) {
        EditText input = binding.input;
        input.setEnabled(editable);
        input.setFocusable(editable);
        input.setFocusableInTouchMode(editable);
        if (!editable) {
            input.clearFocus();
        }
    }

    private void notifyChanged(String text) {
        if (onTextChanged != null) {
            onTextChanged.invoke(text);
        }
    }

    private void bindPriceWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                // Empty text and a lone dot are not parsed. Anything else above 9999.99, such as
                // 10000, brings back the text from before the edit.
                if (!text.isEmpty() && !".".equals(text)) {
                    try {
                        if (Double.parseDouble(text) > INPUT_MAX) {
                            String previous = beforeText;
                            editText.setText(previous);
                            editText.setSelection(previous.length());
                            return;
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
                // Text that fails to parse falls through to these rules. Past two decimals the
                // text is truncated: 3.141 has its dot at index 1 and three digits after it, so
                // 3.14 is kept.
                int dot = text.indexOf('.');
                if (dot >= 0 && text.length() - 1 - dot > 2) {
                    text = text.substring(0, dot + 3);
                    editText.setText(text);
                    editText.setSelection(text.length());
                    return;
                }
                // Typing only a dot yields 0. with the cursor at the end.
                if (".".equals(text.trim())) {
                    editText.setText("0.");
                    editText.setSelection(2);
                    return;
                }
                // A 0 followed by anything but a dot is cut back to the 0 alone: 07 becomes 0,
                // while 0.7 is left as it is.
                if (text.startsWith("0") && text.trim().length() > 1 && text.charAt(1) != '.') {
                    editText.setText(text.substring(0, 1));
                    editText.setSelection(1);
                    return;
                }
                // Every correction above calls setText, which runs this watcher again with the
                // fixed text, so the listener only receives text that passed all the checks.
                notifyChanged(text);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
