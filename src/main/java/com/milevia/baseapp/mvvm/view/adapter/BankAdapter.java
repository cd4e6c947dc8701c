/*
 * Binds bank-card rows in one of two modes, chosen by whether selectedCardNo is empty. In picker
 * mode each row gets a logo, name, card number and a flag: an arrow for the "添加" entry, or a check
 * mark for the card whose card_no matches selectedCardNo. In list mode a SlideView is filled with
 * title, icon and background and then collapsed. Icons come from the static bankIcons map through
 * BankTypeLookup, which falls back to the "不支持" entry for unknown types. The divider is hidden on
 * the first row.
 */
package com.milevia.baseapp.mvvm.view.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.milevia.baseapp.mvvm.model.data.bean.BankCardInfo;
import com.milevia.baseapp.mvvm.view.customView.SlideView;
import com.milevia.driver.R;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import views.ViewUtils;

public final class BankAdapter
        extends BaseQuickAdapter<BankCardInfo, BaseViewHolder> {

    /**
     * Shared lookup used by convert. The null only selects the marker constructor.
     */
    public static final BankTypeLookup typeLookup = new BankTypeLookup(null);

    public static ArrayList<String> bankTypeNames = CollectionsKt.arrayListOf(
            "未收录银行（长度很长的文字，长度很长的文字，长度很长的文字）",
            "中国银行储蓄卡",
            "中国建设银行储蓄卡",
            "中国农业银行储蓄卡"
    );

    /**
     * An empty string switches convert to list mode. A non-empty value is both the mode switch and
     * the card that gets the check mark.
     */
    public String selectedCardNo;

    public BankAdapter(int layoutResId, ArrayList<BankCardInfo> orderList, String cardNo) {
        super(layoutResId, orderList);
        Intrinsics.checkNotNullParameter(orderList, "orderList");
        Intrinsics.checkNotNullParameter(cardNo, "cardNo");
        this.selectedCardNo = cardNo;
    }

    /**
     * Defaults constructor: when bit 4 of mask is set, cardNo is replaced by "". For example, mask
     * = 4 yields "" and the adapter renders in list mode.
     */
    public BankAdapter(int layoutResId, ArrayList orderList, String cardNo, int mask, DefaultConstructorMarker marker) {
        this(layoutResId, orderList, (mask & 4) != 0 ? "" : cardNo);
    }

    /**
     * Keyed by bank type. Each BankIcon holds (label, background drawable, logo drawable). The
     * "不支持" entry must stay, because getIcon depends on it as the fallback.
     */
    public static HashMap<String,BankIcon> bankIcons = new HashMap<>();
    static {
        bankIcons.put("不支持",new BankIcon("a",R.drawable.ic_bank_logo_yello1,R.drawable.ic_bank_logo_spdbank));
        bankIcons.put("添加",new BankIcon("使用新卡提现",R.drawable.ic_new_card_logo,R.drawable.ic_new_card_logo));
        bankIcons.put("ICBC",new BankIcon("ICBC",R.drawable.ic_bank_logo_read,R.drawable.ic_bank_logo_3));
        bankIcons.put("BOC",new BankIcon("BOC",R.drawable.ic_bank_logo_read,R.drawable.ic_bank_logo_0));
        bankIcons.put("CCB",new BankIcon("CCB",R.drawable.ic_bank_logo_blue,R.drawable.ic_bank_logo_1));
        bankIcons.put("ABC",new BankIcon("ABC",R.drawable.ic_bank_logo_sycn,R.drawable.ic_bank_logo_2));
        bankIcons.put("PSBC",new BankIcon("PSBC",R.drawable.ic_bank_logo_sycn,R.drawable.ic_bank_logo_psbc));
        bankIcons.put("CMB",new BankIcon("CMB",R.drawable.ic_bank_logo_read,R.drawable.ic_bank_logo_cmb));
        bankIcons.put("CITIC",new BankIcon("CITIC",R.drawable.ic_bank_logo_read,R.drawable.ic_bank_logo_citic));
        bankIcons.put("ZJNX",new BankIcon("ZJNX", R.drawable.ic_bank_logo_blue,R.drawable.ic_bank_logo_zjnx));
        bankIcons.put("HZCCB",new BankIcon("HZCCB", R.drawable.ic_bank_logo_read,R.drawable.ic_svg_bank_logo_hzcbb));
        bankIcons.put("SPABANK",new BankIcon("SPABANK", R.drawable.ic_bank_logo_yello,R.drawable.ic_bank_logo_spabank));
        bankIcons.put("BCM",new BankIcon("BCM", R.drawable.ic_bank_logo_blue,R.drawable.ic_bank_logo_bocom_bank));
    }

    public static final HashMap<String, BankIcon> getBankIcons() {
        return bankIcons;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(BaseViewHolder holder, BankCardInfo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Picker mode. The else branch below handles the empty-string list mode.
        if (selectedCardNo.length() > 0) {
            ((ImageView) holder.getView(R.id.bankLogo)).setImageResource(typeLookup.getIcon(item.getBank_type()).getIconRes());
            TextView itemName = (TextView) holder.getView(R.id.bankName);
            StringBuilder sb = new StringBuilder();
            sb.append(item.getBank_name());
            // The "添加" row shows only its name. Others add the number in full-width parentheses,
            // e.g. name "X" and number "1234" give "X（1234）".
            sb.append(Intrinsics.areEqual(item.getBank_type(),"添加") ? "" : "（" + item.getBank_card_number() + "）");
            itemName.setText(sb.toString());
            if (Intrinsics.areEqual(item.getBank_type(),"添加")) {
                ((ImageView) holder.getView(R.id.bankFlag)).setImageResource(R.drawable.ic_right_enter_black1);
                ViewUtils.setVisible(holder.getView(R.id.bankFlag), true);
            } else {
                ((ImageView) holder.getView(R.id.bankFlag)).setImageResource(R.drawable.ic_ok_2);
                // The check mark is visible only when the row's card_no equals selectedCardNo. The
                // comparison is null-safe.
                ViewUtils.setVisible(holder.getView(R.id.bankFlag), Intrinsics.areEqual(item.getCard_no(),selectedCardNo));
            }
        } else {
            SlideView slideMenu = (SlideView) holder.getView(R.id.slideHind);
            // The null check skips the slide setup when no view is returned for slideHind.
            if (slideMenu != null) {
                slideMenu.getTitle().setText(item.getBank_name() + "（" + item.getBank_card_number() + "）");
                slideMenu.getIcon().setImageResource(typeLookup.getIcon(item.getBank_type()).getIconRes());
                slideMenu.getTitleRoot().setBackgroundResource(typeLookup.getIcon(item.getBank_type()).getBgRes());
                Logger.info("我的银行卡 " + slideMenu.getTitle().getText());
                // hide the slide menu using its default duration
                slideMenu.hideSlide(0L);
            }
        }

        try {
            // The divider is hidden only for the row at position 0. Any exception from the
            // position lookup is ignored and leaves the divider as it was.
            ViewUtils.setVisible(holder.getView(R.id.bank_line), getItemPosition(item) != 0);
        } catch (Exception e) {
        }
    }

    public static final class BankTypeLookup {

        public BankTypeLookup() {
        }

        public BankTypeLookup(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the mapped icon, or the "不支持" entry for an unknown type, e.g. "XYZ". If that
         * entry is missing, checkNotNull throws instead of returning null.
         */
        public final BankIcon getIcon(String bankType) {
            Intrinsics.checkNotNullParameter(bankType, "bankType");
            BankIcon bankIcon = getIcons().get(bankType);
            if (bankIcon == null) {
                Object obj  = getIcons().get("不支持");
                Intrinsics.checkNotNull(obj);
                Intrinsics.checkNotNullExpressionValue(obj, "{\n                bankIc…fo[\"不支持\"]!!\n            }");
                bankIcon = (BankIcon) obj;
            }
            return bankIcon;
        }

        /**
         * Returns the shared static map itself, so any change to bankIcons is seen by every
         * lookup.
         */
        public final HashMap<String, BankIcon> getIcons() {
            return BankAdapter.getBankIcons();
        }
    }

    /**
     * bgRes becomes the SlideView title background, and iconRes the logo in both modes.
     */
    public static final class BankIcon {

        public String bankType;
        public int bgRes;
        public int iconRes;

        public BankIcon(String bankType, int bgRes, int iconRes) {
            Intrinsics.checkNotNullParameter(bankType, "bankType");
            this.bankType = bankType;
            this.bgRes = bgRes;
            this.iconRes = iconRes;
        }

        public final int getBgRes() {
            return this.bgRes;
        }

        public final int getIconRes() {
            return this.iconRes;
        }
    }


}
