/*
 * Shows one grab order in a full-screen XPopup dialog: its mileage, the distance from the driver's
 * last known location to its start point, and its origin and destination, with close, cancel and
 * confirm buttons. Callers go through the static PopupGoodOrderManager. Its show method either
 * builds and shows a new popup or, while one is up, rebinds the new order into it, so at most one
 * popup is tracked at a time. That state lives in two static fields: currentPopup, cleared in
 * dismiss, and isShowing, cleared in onDismiss. onShow calls bindItem, which sets up the buttons
 * and texts and then calls updateMileage.
 */
package com.milevia.baseapp.mvvm.view.customView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.milevia.baseapp.mvvm.model.data.bean.order.GrabOrderInfo;
import com.milevia.baseapp.mvvm.view.page.home.activity.GrabHallOrderActivity;
import com.milevia.driver.R;

import formatter.DistanceFormatter;
import distance.DistanceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

public final class PopupGoodOrder extends FullScreenPopupView {
    public static PopupGoodOrder currentPopup = null; // 当前的 Popup 实例
    public static final PopupGoodOrderManager manager = new PopupGoodOrderManager();

    public View button;
    /**
     * Called with the order number when the confirm button is pressed.
     */
    public Function1<? super String, Unit> confirm;
    public GrabOrderInfo item;
    public static boolean isShowing = false; // 全局的显示状态标志

    /**
     * No views are touched here; the texts and listeners are filled in later, in onShow, through
     * bindItem.
     */
    public PopupGoodOrder(Context context, GrabOrderInfo grabOrderInfo, Function1<? super String, Unit> function1) {
        super(context);
        this.item = grabOrderInfo;
        this.confirm = function1;
    }


    public static final PopupGoodOrder getCurrentPopup() {
        return currentPopup;
    }

    public static final boolean isShowingPopup() {
        return isShowing;
    }

    public static final void setCurrentPopup(PopupGoodOrder popupGoodOrder) {
        currentPopup = popupGoodOrder;
    }

    public static final void setShowingPopup(boolean z) {
        isShowing = z;
    }

    /**
     * Rebinds the views to another order but does not replace the item field, so item still holds
     * the order the popup was created with.
     */
    public static final void updateItem(PopupGoodOrder popupGoodOrder, GrabOrderInfo grabOrderInfo) {
        popupGoodOrder.bindItem(grabOrderInfo);
    }


    /**
     * With a last location, this recomputes the distance to the order's start point and overwrites
     * driver_distance_order; without one, it shows whatever value the order already carries. The
     * row is hidden when that value is null or does not parse as a number.
     */
    public final void updateMileage(GrabOrderInfo order) {

        AMapLocation aMapLocation = GrabHallOrderActivity.Companion.getLastLocation();

        if (aMapLocation != null) {
            Double dVal = null;
            try {
                DistanceUtils distanceUtils = DistanceUtils.INSTANCE;
                double d = aMapLocation.getLatitude();
                double d2 = aMapLocation.getLongitude();
                Double lat = order.getStart_point().getLat();
                double d4 = lat;
                Double lng = order.getStart_point().getLng();
                // Any exception here, such as a missing start point or a null coordinate being
                // unboxed, is swallowed and leaves dVal null.
                dVal = DistanceUtils.getDistance(d, d2, d4, lng, false);
            } catch (Exception e) {
            }

            // The distance is truncated, not rounded: 1234.9 becomes 1234. When dVal is null,
            // String.valueOf stores the text "null", which is not a null reference, so the branch
            // below runs, parseDouble fails and the row is hidden.
            Integer num = dVal != null ? Integer.valueOf((int) dVal.doubleValue()) : null;
            order.setDriver_distance_order(String.valueOf(num));


        }

        if (order.getDriver_distance_order() != null) {

            View findViewById = findViewById(R.id.groupMileage);
            ViewUtils.show(findViewById);

            TextView textView5 = (TextView) findViewById(R.id.mileage);

            String distanceText;
            try {
                String driverDistanceOrder = order.getDriver_distance_order();
                // The value is parsed as a double and then truncated, so "1234" and "1234.7" both
                // format as 1234.
                distanceText = DistanceFormatter.formatDistance((int) Double.parseDouble(driverDistanceOrder));
            } catch (Exception e) {
                // On a parse failure the row is hidden, but the raw text is still written to the
                // label.
                View groupMileage = findViewById(R.id.groupMileage);
                ViewUtils.hide(groupMileage);
                distanceText = String.valueOf(order.getDriver_distance_order());
            }

            textView5.setText(distanceText);
            return;
        }


        View findViewById2 = findViewById(R.id.groupMileage);
        ViewUtils.hide(findViewById2);


    }


    /**
     * Runs on every onShow and every updateItem. setOnClickListener replaces the previous
     * listener, so repeated calls do not stack handlers, and confirm always reports the order most
     * recently passed in.
     */
    public final void bindItem(final GrabOrderInfo grabOrderInfo) {
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        TextView textView = (TextView) findViewById(R.id.tv_cancel);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        textView.setText("关闭");

        TextView textView2 = (TextView) findViewById(R.id.tv_confirm);
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback receives the order number before the popup is dismissed.
                Function1 function1 = confirm;
                String order_no = grabOrderInfo.getOrder_no();
                function1.invoke(order_no);
                dismiss();
            }
        });

        textView2.setText("抢单");


        TextView textView3 = (TextView) findViewById(R.id.orderMileage);
        String mileageText;
        try {
            // A null mileage formats as 0; a value that is not an integer, such as "12.5", makes
            // parseInt throw, and the raw string is shown instead.
            String mileage = grabOrderInfo.getMileage();
            mileageText = DistanceFormatter.formatMileage(mileage != null ? Integer.parseInt(mileage) : 0);
        } catch (Exception e) {
            mileageText = String.valueOf(grabOrderInfo.getMileage());
        }
        textView3.setText(mileageText);

        TextView textView4 = (TextView) findViewById(R.id.textView22);
        String mileageDetailText;
        try {
            String mileage2 = grabOrderInfo.getMileage();
            mileageDetailText = DistanceFormatter.formatMileageDetail(mileage2 != null ? Integer.parseInt(mileage2) : 0);
        } catch (Exception e) {
            mileageDetailText = String.valueOf(grabOrderInfo.getMileage());
        }

        textView4.setText(mileageDetailText);


        updateMileage(grabOrderInfo);


        TextView textView5 = (TextView) findViewById(R.id.origin);
        textView5.setText(grabOrderInfo.getStart_point_name());
        TextView textView6 = (TextView) findViewById(R.id.dest);
        textView6.setText(grabOrderInfo.getEnd_point_name());


    }

    /**
     * Throws UninitializedPropertyAccessException when no button has been set; within this class
     * only setButton assigns it.
     */
    public final View getButton() {
        View dVal = this.button;
        if (dVal != null) {
            return dVal;
        }
        Intrinsics.throwUninitializedPropertyAccessException("button");
        return null;
    }

    /**
     * The cast only narrows the declared wildcard type; the stored function itself is returned as
     * is.
     */
    public final Function1<String, Unit> getConfirm() {
        return (Function1<String, Unit>) this.confirm;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_popup_tts_good_order;
    }


    public final GrabOrderInfo getItem() {
        return this.item;
    }


    /**
     * Clears currentPopup at once, while isShowing stays true until onDismiss; show handles that
     * gap by building a fresh popup.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        currentPopup = null;
    }


    public final void setButton(View view) {
        this.button = view;
    }

    public final void setConfirm(Function1<? super String, Unit> function1) {
        this.confirm = function1;
    }


    public final void setItem(GrabOrderInfo grabOrderInfo) {
        this.item = grabOrderInfo;
    }

    @Override
    public void onShow() {
        super.onShow();
        bindItem(this.item);
    }


    @Override
    public void onDismiss() {
        // Clearing the flag makes the next show call create a new popup instead of rebinding this
        // one.
        isShowing = false;
        super.onDismiss();
    }


    /**
     * Wraps the outer class's static state behind instance methods; a single instance is held in
     * the static manager field.
     */
    public static final class PopupGoodOrderManager {
        public PopupGoodOrderManager() {
        }


        public final PopupGoodOrder getCurrentPopup() {
            return PopupGoodOrder.getCurrentPopup();
        }

        public final boolean isShowingPopup() {
            return PopupGoodOrder.isShowingPopup();
        }

        public final void setCurrentPopup(PopupGoodOrder popupGoodOrder) {
            PopupGoodOrder.setCurrentPopup(popupGoodOrder);
        }

        public final void setShowingPopup(boolean z) {
            PopupGoodOrder.setShowingPopup(z);
        }


        /**
         * Synchronized on the one manager instance, so calls to show that overlap run their
         * check-and-create steps one at a time.
         */
        public final synchronized void show(Activity activity,
                                      GrabOrderInfo grabOrderInfo,
                                      Function1<? super String, Unit> function1) {
            BasePopupView d;

            if (!isShowingPopup()) {
                setShowingPopup(true);
                setCurrentPopup(new PopupGoodOrder(activity, grabOrderInfo, function1));
                // Outside taps and the back key do not close the popup, so only close, cancel or
                // confirm dismiss it. isDestroyOnDismiss means a dismissed popup is not reused, so
                // each showing gets a new instance.
                d = new XPopup.Builder(activity).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(getCurrentPopup());
            } else {
                // While a popup is tracked, the new order replaces the shown one in place instead
                // of stacking a second dialog. The callback argument is not used on this path, so
                // the earlier confirm function stays.
                if (getCurrentPopup() != null) {
                    PopupGoodOrder popupGoodOrder = getCurrentPopup();
                    if (popupGoodOrder != null) {
                        PopupGoodOrder.updateItem(popupGoodOrder, grabOrderInfo);
                    }
                    return;
                }
                // Reached when isShowing is still true but currentPopup is already null, as
                // between dismiss and onDismiss; a new popup is built while the flag stays true.
                setCurrentPopup(new PopupGoodOrder(activity, grabOrderInfo, function1));
                d = new XPopup.Builder(activity).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(getCurrentPopup());

            }

            d.show();
        }
    }
}
