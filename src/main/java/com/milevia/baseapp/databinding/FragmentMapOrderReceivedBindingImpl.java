/*
 * Binds the order-received map panel: it holds the views found in the inflated layout, accepts an
 * order, a departing flag and a presenter, and turns them into texts, icons and click listeners.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes a copy of those bits, clears them, and updates only the views whose inputs changed.
 * Six click listeners are built with this binding and an id that onBindingClick dispatches on to
 * the presenter. The dirty bits are shared between the setters and executeBindings and are guarded
 * by synchronizing on this binding.
 */
package com.milevia.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milevia.driver.R;

import presenter.BaseActivityPresenter;
import callback.BindingClickListener;

public class FragmentMapOrderReceivedBindingImpl extends FragmentMapOrderReceivedBinding  implements BindingClickListener.Listener {

    /**
     * This layout includes no other layouts, so there is no included-binding slot to fill.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 7 to 11 in the array
        // filled by mapBindings; slots 0 to 6 hold the views that receive bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_receiver_point_card, 7);
        sViewsWithIds.put(R.id.order_tv_origin_item, 8);
        sViewsWithIds.put(R.id.order_tv_dest_item, 9);
        sViewsWithIds.put(R.id.clickMoreOperations, 10);
        sViewsWithIds.put(R.id.estimateAmount, 11);
    }
    /**
     * Bit 0x1 is orderInfo, 0x2 departing, 0x4 presenter and 0x8 a full refresh; starting at -1
     * counts every bit as dirty until invalidateAll replaces it. Bits 0x10 to 0x800 are only ever
     * set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.milevia.basecomponentui.lineItem.IconTextLeftViewVery mboundView4;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback23;
    @Nullable
    public final View.OnClickListener mCallback20;
    @Nullable
    public final View.OnClickListener mCallback24;
    @Nullable
    public final View.OnClickListener mCallback22;
    @Nullable
    public final View.OnClickListener mCallback21;
    @Nullable
    public final View.OnClickListener mCallback19;

    public FragmentMapOrderReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11; the highest is the estimate tag view at 11 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMapOrderReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange never has work to do; each
        // cast takes a view from its slot in the order the parent constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.milevia.baseapp.mvvm.view.customView.EstimatePriceTagView) bindings[11]
            , (com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.milevia.baseapp.mvvm.view.customView.OrderTopCardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.milevia.basecomponentui.lineItem.IconTextLeftViewVery) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.milevia.basecomponentui.lineItem.IconTextLeftViewVery) bindings[4];
        this.mboundView4.setTag(null);
        this.orderReceivedBottomViewCard.setTag(null);
        this.orderReceivedTopViewCard.setTag(null);
        this.orderTvDestName.setTag(null);
        this.orderTvOriginName.setTag(null);
        this.panelSendmsgButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new BindingClickListener(this, 5);
        mCallback21 = new BindingClickListener(this, 3);
        mCallback24 = new BindingClickListener(this, 6);
        mCallback20 = new BindingClickListener(this, 2);
        mCallback22 = new BindingClickListener(this, 4);
        mCallback19 = new BindingClickListener(this, 1);
        // Sets the full-refresh bit and requests a rebind, so the fixed labels, icons and
        // listeners are applied on the first pass.
        invalidateAll();
    }

    @Override
    public final void onBindingClick(int sourceId, View callbackArg) {
        // Ids 2 and 4 both end in callPhone and ids 3 and 6 both in sendMessage, so the panel
        // buttons and the bottom card act alike; any other id falls to default and is ignored.
        switch (sourceId) {
            case 1: {
                // mPresenter is read at click time, so a presenter set after binding takes effect
                // without a rebind.
                com.milevia.baseapp.mvvm.view.page.map.fragment.OrderReceivedFragment.ReceivedPresenter presenter = mPresenter;
                // A click arriving before setPresenter, or after the presenter was set to null, is
                // dropped here.
                if (presenter != null) {
                    presenter.onTopCardClick();
                }
                break;
            }
            case 2: {
                BaseActivityPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.callPhone();
                }
                break;
            }
            case 3: {
                com.milevia.baseapp.mvvm.view.page.map.fragment.OrderReceivedFragment.ReceivedPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.sendMessage();
                }
                break;
            }
            case 4: {
                BaseActivityPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.callPhone();
                }
                break;
            }
            case 5: {
                com.milevia.baseapp.mvvm.view.page.map.fragment.OrderReceivedFragment.ReceivedPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onActionClick();
                }
                break;
            }
            case 6: {
                com.milevia.baseapp.mvvm.view.page.map.fragment.OrderReceivedFragment.ReceivedPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.sendMessage();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits: 0x8 alone reaches every view update, since
                // the 0x9, 0xa and 0xb masks include it and the 0xb block then sets 0x40 or 0x80
                // for the name read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the presenter bit 0x4 that no view update reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setOrderInfo((com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo) variable);
        }
        else if (5 == variableId) {
            setDeparting((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setPresenter((com.milevia.baseapp.mvvm.view.page.map.fragment.OrderReceivedFragment.ReceivedPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInfo(@Nullable com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo OrderInfo) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDeparting(@Nullable java.lang.Boolean Departing) {
        this.mDeparting = Departing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.milevia.baseapp.mvvm.view.page.map.fragment.OrderReceivedFragment.ReceivedPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No block in executeBindings tests 0x4, so a new presenter changes no view; clicks
            // pick it up through mPresenter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the order object never mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milevia.baseapp.mvvm.model.data.bean.order.OrderInfo orderInfo = mOrderInfo;
        java.lang.String orderInfoEnd_point_name = null;
        java.lang.Boolean departing = mDeparting;
        java.lang.String orderInfoStart_point_name = null;
        java.lang.String pointName = null;
        boolean isDeparting = false;
        java.lang.String navigationText = null;
        java.lang.String pointLabel = null;
        int pointIcon = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null order both names stay null, which clears the two name texts below.
                if (orderInfo != null) {
                    // read orderInfo.start_point_name
                    orderInfoStart_point_name = orderInfo.getStart_point_name();
                    // read orderInfo.end_point_name()
                    orderInfoEnd_point_name = orderInfo.end_point_name();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null departing value unboxes to false, which selects the start-point side.
            isDeparting = ViewDataBinding.safeUnbox(departing);
            // These bits only steer the local copy: 0x20, 0x200 and 0x800 for the end-point
            // choices, 0x10, 0x100 and 0x400 for the start-point ones; of all these, only 0x40 and
            // 0x80 are tested later.
            if ((dirtyFlags & 0xaL) != 0) {
                if (isDeparting) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (isDeparting) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // Navigation text, point label and icon each take the end-point value when
                // departing and the start-point value otherwise.
                navigationText = isDeparting ? "前往下车点" : "前往上车点";
                pointLabel = isDeparting ? "下车点" : "上车点";
                pointIcon = isDeparting ? R.drawable.ic_navi_card_end : R.drawable.ic_navi_card_start;
            }
        }
        // Needed when only departing changed and the 0x9 block skipped the names:
        // setDeparting(true) alone gives 0x2, the 0xb block adds 0x80, the end name is read here
        // and becomes pointName, while both name TextViews keep their old text.
        if ((dirtyFlags & 0xc0L) != 0) {
            if ((dirtyFlags & 0x40L) != 0 && orderInfo != null) {
                orderInfoStart_point_name = orderInfo.getStart_point_name();
            }
            if ((dirtyFlags & 0x80L) != 0 && orderInfo != null) {
                orderInfoEnd_point_name = orderInfo.end_point_name();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // pointName depends on both the order and the departing flag, hence the 0xb mask.
            pointName = isDeparting ? orderInfoEnd_point_name : orderInfoStart_point_name;
        }
        // Runs only on a full refresh, because listeners, icons and fixed labels depend on no
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setOnClickListener(mCallback20);
            com.milevia.basecomponentui.IconTextView.setIconImageViewSrc(this.mboundView4, R.drawable.ic_im_phone);
            com.milevia.basecomponentui.IconTextView.setTextValue(this.mboundView4, "打电话");
            com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView.setCallPhoneClick(this.orderReceivedBottomViewCard, mCallback22);
            com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView.setCallPhoneVisibility(this.orderReceivedBottomViewCard, true);
            com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView.setRightNaveClick(this.orderReceivedBottomViewCard, mCallback23);
            com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView.setSendSmsClick(this.orderReceivedBottomViewCard, mCallback24);
            com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView.setSendSmsVisibility(this.orderReceivedBottomViewCard, true);
            com.milevia.baseapp.mvvm.view.customView.OrderTopCardView.bindNaviClick(this.orderReceivedTopViewCard, mCallback19);
            this.panelSendmsgButton.setOnClickListener(mCallback21);
            com.milevia.basecomponentui.IconTextView.setIconImageViewSrc(this.panelSendmsgButton, R.drawable.ic_im_msg);
            com.milevia.basecomponentui.IconTextView.setTextValue(this.panelSendmsgButton, "发短信");
        }
        // A departing change or a full refresh redoes the navigation text, point label and icon.
        if ((dirtyFlags & 0xaL) != 0) {
            com.milevia.baseapp.mvvm.view.customView.OrderBottomCardView.setTextItem(this.orderReceivedBottomViewCard, navigationText);
            com.milevia.baseapp.mvvm.view.customView.OrderTopCardView.bindItemText(this.orderReceivedTopViewCard, pointLabel);
            com.milevia.baseapp.mvvm.view.customView.OrderTopCardView.bindItemTextIcon(this.orderReceivedTopViewCard, pointIcon);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.milevia.baseapp.mvvm.view.customView.OrderTopCardView.bindOriginText(this.orderReceivedTopViewCard, pointName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // An order change sets both name texts; a null name is passed on as null.
            TextViewBindingAdapter.setText(this.orderTvDestName, orderInfoEnd_point_name);
            TextViewBindingAdapter.setText(this.orderTvOriginName, orderInfoStart_point_name);
        }
    }
}
