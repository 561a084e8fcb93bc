/*
 * Builds a bottom-sheet dialog from ItemBottomPayBinding and loads the skill with
 * SkillRequest.skillInfo. It shows a running total that the minus and plus buttons update through
 * the shared num counter. The pay button sends id and the current num through
 * SkillRequest.paySkill, then dismisses the layer and calls onPaid.
 */
package com.tellerel.playwith.dialogs

import android.app.Activity
import android.view.Gravity
import com.tellerel.playwith.R
import com.tellerel.playwith.databinding.ItemBottomPayBinding
import com.tellerel.playwith.http.requests.SkillRequest
import per.goweii.anylayer.AnyLayer

/** Bottom sheet buying [num] units of a player's skill [id]; [onPaid] runs once the order is placed. */
fun showSkillPayDialog(activity: Activity, id: String, onPaid: () -> Unit) {
    val b = ItemBottomPayBinding.inflate(activity.layoutInflater)
    val layer = AnyLayer.dialog(activity).contentView(b.root).backgroundDimDefault().gravity(Gravity.BOTTOM).onClickToDismiss(R.id.tvCancel)
    var num = 1
    SkillRequest.skillInfo(id) {
        // Price times num is worked out in BigDecimal, so a price of 9.9 at num 3 shows 29.7
        // rather than a binary floating-point approximation.
        val show = { b.tvName.text = "$name  ${price}元/$unit  x$num  共${price.toBigDecimal() * num.toBigDecimal()}元" }
        show()
        // num never drops below 1; the label is redrawn either way.
        b.tvMinus.setOnClickListener { if (num > 1) num--; show() }
        b.tvPlus.setOnClickListener { num++; show() }
    }
    // This is wired before the details arrive, so a tap before then pays with num still 1. The
    // dialog stays open on a failed or non-1 answer, since post runs this block only on code 1.
    b.tvPay.setOnClickListener { SkillRequest.paySkill(id, num) { layer.dismiss(); onPaid() } }
    layer.show()
}
