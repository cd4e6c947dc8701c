// Stand-in for XPopup (com.lxj:xpopup, JitPack only): com.lxj.xpopup.core.BasePopupView.
// A popup is a real FrameLayout: its content (getInnerLayoutId(), or the container a subclass builds and fills from
// getImplLayoutId()) is shown in a full-screen FullScreenDialog, or added to the Activity's decor view in view mode.
// show() attaches it, creates the content once (onCreate), then runs onShow; dismiss() runs onDismiss and detaches it.
// The stand-in has no animations.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleEventObserver {
    private static final int SHADOW_BG_COLOR = Color.parseColor("#7F000000");

    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    public FullScreenDialog dialog;
    public boolean hasMoveUp = false;
    protected boolean isCreated = false;
    protected final Handler handler = new Handler(Looper.getMainLooper());

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean downOutside;
    private Lifecycle observedLifecycle;

    private final Runnable attachTask = new Runnable() {
        @Override
        public void run() {
            Activity activity = XPopupUtils.context2Activity(BasePopupView.this);
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                popupStatus = PopupStatus.Dismiss;
                return;
            }
            attachToHost();
            init();
        }
    };

    private final Runnable initTask = new Runnable() {
        @Override
        public void run() {
            if (getHostWindow() == null) {
                return;
            }
            focusAndProcessBackPress();
            doAfterShow();
        }
    };

    private final Runnable doAfterShowTask = new Runnable() {
        @Override
        public void run() {
            // This stub runs onShow one main-thread post after showing. The library waits for its
            // show animation first, and it also calls the xPopupCallback's onShow, which this stub
            // never calls.
            popupStatus = PopupStatus.Show;
            onShow();
        }
    };

    private final Runnable doAfterDismissTask = new Runnable() {
        @Override
        public void run() {
            // Only onDismiss runs here. The library also calls the xPopupCallback's onDismiss,
            // which this stub never calls.
            popupStatus = PopupStatus.Dismiss;
            onDismiss();
            detachFromHost();
            if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
                release();
            }
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setId(View.generateViewId());
        int layoutId = getInnerLayoutId();
        View contentView = layoutId > 0
                ? LayoutInflater.from(context).inflate(layoutId, this, false)
                : newContentContainer(context);
        addView(contentView);
    }

    /** The container a popup type builds in code when it has no inner layout; filled in initPopupContent(). */
    View newContentContainer(Context context) {
        FrameLayout container = new FrameLayout(context);
        container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return container;
    }

    protected abstract int getInnerLayoutId();

    protected int getImplLayoutId() {
        return -1;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    /**
     * Always 0 in this stub, whereas the library returns popupInfo.maxHeight.
     */
    protected int getMaxHeight() {
        return 0;
    }

    public BasePopupView show() {
        Activity activity = XPopupUtils.context2Activity(this);
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            throw new IllegalArgumentException(
                    "popupInfo is null, if your popup object is used once, do not set isDestroyOnDismiss(true) !");
        }
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Dismissing) {
            return this;
        }
        popupStatus = PopupStatus.Showing;
        if (!popupInfo.isViewMode && dialog != null && dialog.isShowing()) {
            return this;
        }
        handler.post(attachTask);
        return this;
    }

    private void attachToHost() {
        if (popupInfo == null) {
            throw new IllegalArgumentException("如果弹窗对象是复用的，则不要设置isDestroyOnDismiss(true)");
        }
        Lifecycle lifecycle = popupInfo.hostLifecycle;
        if (lifecycle == null && getContext() instanceof FragmentActivity) {
            lifecycle = ((FragmentActivity) getContext()).getLifecycle();
        }
        if (lifecycle != null) {
            observedLifecycle = lifecycle;
            lifecycle.addObserver(this);
        }
        if (popupInfo.isViewMode) {
            Activity activity = XPopupUtils.context2Activity(this);
            if (activity == null) {
                return;
            }
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            if (dialog == null) {
                dialog = new FullScreenDialog(getContext()).setContent(this);
            }
            Activity activity = XPopupUtils.context2Activity(this);
            if (activity != null && !activity.isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        }
        KeyboardUtils.registerSoftInputChangedListener(getHostWindow(), this,
                new KeyboardUtils.OnSoftInputChangedListener() {
                    @Override
                    public void onSoftInputChanged(int height) {
                        onKeyboardHeightChange(height);
                        if (popupInfo != null && popupInfo.xPopupCallback != null) {
                            popupInfo.xPopupCallback.onKeyBoardStateChanged(BasePopupView.this, height);
                        }
                        if (height == 0) {
                            XPopupUtils.moveDown(BasePopupView.this);
                            hasMoveUp = false;
                        } else {
                            moveUpToKeyboard(height);
                            hasMoveUp = true;
                        }
                    }
                });
    }

    /** Creates the content the first time (initPopupContent + onCreate), then shows it. */
    protected void init() {
        if (popupInfo == null) {
            return;
        }
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? SHADOW_BG_COLOR : Color.TRANSPARENT);
        if (!isCreated) {
            initPopupContent();
            isCreated = true;
            // This stub does not call the xPopupCallback's onCreated or beforeShow, unlike the
            // library.
            onCreate();
        }
        handler.removeCallbacks(initTask);
        handler.post(initTask);
    }

    /** Fills the popup's container; the popup types that inflate getImplLayoutId() do it here. */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void doAfterShow() {
        handler.removeCallbacks(doAfterShowTask);
        handler.post(doAfterShowTask);
    }

    protected void onShow() {
    }

    public void dismiss() {
        handler.removeCallbacks(attachTask);
        handler.removeCallbacks(initTask);
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        clearFocus();
        doDismissAnimation();
        handler.removeCallbacks(doAfterDismissTask);
        handler.post(doAfterDismissTask);
    }

    /**
     * Empty in this stub. The library plays the popup's dismiss animation here and runs the
     * after-dismiss work only once the animation has finished.
     */
    protected void doDismissAnimation() {
    }

    protected void onDismiss() {
    }

    protected void onKeyboardHeightChange(int height) {
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    public Window getHostWindow() {
        if (popupInfo != null && popupInfo.isViewMode) {
            Activity activity = XPopupUtils.context2Activity(this);
            return activity == null ? null : activity.getWindow();
        }
        return dialog == null ? null : dialog.getWindow();
    }

    /** The first child of the Activity's decor view (the content with its action bar). */
    public View getActivityContentView() {
        Activity activity = XPopupUtils.context2Activity(this);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        return decorView.getChildAt(0);
    }

    protected int getActivityContentLeft() {
        if (!XPopupUtils.isLandscape(getContext())) {
            return 0;
        }
        View content = XPopupUtils.context2Activity(this).getWindow().getDecorView()
                .findViewById(android.R.id.content);
        int[] location = new int[2];
        content.getLocationInWindow(location);
        return location[0];
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    private void detachFromHost() {
        Window window = getHostWindow();
        if (window != null) {
            KeyboardUtils.removeLayoutChangeListener(window.getDecorView(), this);
        }
        if (popupInfo != null && popupInfo.isViewMode) {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
        } else if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void release() {
        if (observedLifecycle != null) {
            observedLifecycle.removeObserver(this);
            observedLifecycle = null;
        }
        if (dialog != null) {
            dialog.contentView = null;
            dialog = null;
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            popupInfo = null;
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    /** The host (Activity or the builder's customHostLifecycle) was destroyed: remove the popup at once. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        detachFromHost();
        popupStatus = PopupStatus.Dismiss;
        release();
    }

    private void focusAndProcessBackPress() {
        setFocusableInTouchMode(true);
        setFocusable(true);
        requestFocus();
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    handleBackPressed();
                }
                return true;
            }
        });
    }

    /** The back key: dismisses the popup unless dismissOnBackPressed(false). */
    void handleBackPressed() {
        // This stub does not consult the xPopupCallback's onBackPressed. In the library, that
        // callback can stop the dismiss.
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
            dismiss();
        }
    }

    private void moveUpToKeyboard(int keyboardHeight) {
        View content = getPopupContentView();
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        int screenHeight = getRootView().getHeight();
        int overlap = location[1] + content.getHeight() - (screenHeight - keyboardHeight);
        if (overlap > 0) {
            content.setTranslationY(-overlap);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getPopupContentView();
        Rect rect = new Rect();
        content.getHitRect(rect);
        boolean outside = !rect.contains((int) event.getX(), (int) event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downOutside = outside;
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (!outside || !downOutside) {
                    break;
                }
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                double distance = Math.sqrt(dx * dx + dy * dy);
                if (distance < touchSlop && popupInfo != null
                        && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                    dismiss();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
