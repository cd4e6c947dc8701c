/*
 * Binds each pricing-rule section to one list row: a title, optional start-distance and
 * start-duration rows, one inflated line per charge in details, and an optional remark.
 * BaseQuickAdapter calls convert for every bind, including rebinds of recycled rows, so convert
 * resets each view it touches instead of relying on what an earlier section left there.
 */
package com.milevia.baseapp.mvvm.view.page.usercenter.order.adapter

import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.milevia.baseapp.databinding.ItemPricingRuleItemBinding
import com.milevia.baseapp.databinding.ItemPricingRuleSectionBinding
import com.milevia.baseapp.mvvm.model.data.bean.pricing.PricingRuleSectionBean
import com.milevia.driver.R

/**
 * 计价规则列表：每段规则一项（标题、起步里程 / 时长、各收费项、备注）
 */
class PricingRuleAdapter(data: MutableList<PricingRuleSectionBean>) :
    BaseQuickAdapter<PricingRuleSectionBean, BaseViewHolder>(R.layout.item_pricing_rule_section, data) {

    override fun convert(holder: BaseViewHolder, item: PricingRuleSectionBean) {
        val binding = ItemPricingRuleSectionBinding.bind(holder.itemView)
        binding.sectionTitle.text = item.rule_type_name

        val startDis = item.start_dis
        // Visibility is set both ways on every bind, because a recycled row may still show the
        // previous section's start rows.
        binding.startDisRow.visibility = if (startDis != null) View.VISIBLE else View.GONE
        if (startDis != null) {
            binding.startDisLabel.text = startDis.name
            binding.startDis.text = startDis.price
        }
        val startDur = item.start_dur
        binding.startDurRow.visibility = if (startDur != null) View.VISIBLE else View.GONE
        if (startDur != null) {
            binding.startDurLabel.text = startDur.name
            binding.startDur.text = startDur.price
        }
        // The whole start block is hidden only when both the distance and the duration entries are
        // null.
        binding.startInfoContainer.visibility =
            if (startDis != null || startDur != null) View.VISIBLE else View.GONE

        // Clearing first keeps charge lines from piling up when a recycled row is rebound; an
        // empty details list leaves the container empty.
        binding.itemsContainer.removeAllViews()
        val inflater = LayoutInflater.from(holder.itemView.context)
        for (detail in item.details) {
            val row = ItemPricingRuleItemBinding.inflate(inflater, binding.itemsContainer, true)
            row.itemName.text = detail.name
            // Null and empty parts are dropped before joining, so price "5" with adjust "x2" gives
            // "5 x2", while price "5" with an empty adjust gives "5" with no trailing space.
            row.itemPrice.text = listOfNotNull(detail.price, detail.adjust)
                .filter { it.isNotEmpty() }
                .joinToString(" ")
        }

        binding.sectionRemark.text = item.remark
        binding.sectionRemark.visibility = if (item.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Only the row at the last adapter position, data.size - 1, hides its divider.
        binding.sectionDivider.visibility =
            if (holder.bindingAdapterPosition == data.size - 1) View.GONE else View.VISIBLE
    }
}
