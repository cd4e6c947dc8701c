/*
 * Binds GrabOrderInfo rows directly into an order card. Mileage and amount are both formatted from
 * the integer mileage. The business label is fixed. The distance group is shown with a formatted
 * distance only when the driver distance is non-null. Origin and destination names are copied. Any
 * value that fails to parse falls back to its raw string.
 */
package com.milevia.baseapp.mvvm.view.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.order.GrabOrderInfo;
import com.milevia.driver.R;

import formatting.MileageFormatter;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

public final class GrabOrderListAdapter
        extends BaseQuickAdapter<GrabOrderInfo, BaseViewHolder> {


    public GrabOrderListAdapter(ArrayList<GrabOrderInfo> grabOrderInfoList, int layoutResId) {
        super(layoutResId, grabOrderInfoList);
        Intrinsics.checkNotNullParameter(grabOrderInfoList, "grabOrderInfoList");
    }

    /**
     * Defaults constructor: when bit 2 of mask is set, the layout becomes item_grab_order_list.
     */
    public GrabOrderListAdapter(ArrayList grabOrderInfoList, int layoutResId, int mask, DefaultConstructorMarker marker) {
        this(grabOrderInfoList, (mask & 2) != 0 ? R.layout.item_grab_order_list : layoutResId);
    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.onItemViewHolderCreated(viewHolder, viewType);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(BaseViewHolder holder, GrabOrderInfo item) {
        String str;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView OrderMileage = (TextView) holder.getView(R.id.orderMileage);
        // Null mileage formats as 0. Non-integer text such as "8.2" throws, and the raw value is
        // shown instead.
        try {
            String mileage = item.getMileage();
            str = MileageFormatter.formatMileage(mileage != null ? Integer.parseInt(mileage) : 0);
        } catch (Exception e) {
            str = String.valueOf(item.getMileage());
        }
        OrderMileage.setText(str);
        TextView business_type = (TextView) holder.getView(R.id.business_type);
        // The shown label is always the fixed metered-fare text unless the getter throws.
        try {
            item.getBusiness_type();
            str = "打表计价";
        } catch (Exception e) {
            str = String.valueOf(item.getMileage());
        }
        business_type.setText(str);
        TextView textView22 = (TextView) holder.getView(R.id.textView22);
        // The amount comes from the same parsed mileage, so both fields fail or succeed together.
        try {
            String mileage = item.getMileage();
            str = MileageFormatter.formatAmount(mileage != null ? Integer.parseInt(mileage) : 0);
        } catch (Exception e) {
            str = String.valueOf(item.getMileage());
        }
        textView22.setText(str);
        if (item.getDriver_distance_order() != null) {
            ViewUtils.show(holder.getView(R.id.groupMileage));
            TextView mileage = (TextView) holder.getView(R.id.mileage);
            try {
                String driver_distance_order = item.getDriver_distance_order();
                Intrinsics.checkNotNull(driver_distance_order);
                // Decimal distances are cut to whole units, e.g. "5.9" becomes 5. Text that cannot
                // be parsed is shown as it is.
                str = MileageFormatter.formatDistance((int) Double.parseDouble(driver_distance_order));
            } catch (Exception e) {
                str = String.valueOf(item.getDriver_distance_order());
            }
            mileage.setText(str);
        } else {
            ViewUtils.hide(holder.getView(R.id.groupMileage));
        }
        ((TextView) holder.getView(R.id.origin)).setText(item.getStart_point_name());
        ((TextView) holder.getView(R.id.dest)).setText(item.getEnd_point_name());
    }
}
