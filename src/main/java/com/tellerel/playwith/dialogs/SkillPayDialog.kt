package com.tellerel.playwith.dialogs

import android.app.Activity
import android.view.Gravity
import com.tellerel.playwith.R
import com.tellerel.playwith.databinding.ItemBottomPayBinding
import com.tellerel.playwith.http.requests.SkillRequest
import per.goweii.anylayer.AnyLayer

/** Bottom sheet buying a player's skill [id]; [onPaid] runs once the order is placed. */
fun showSkillPayDialog(activity: Activity, id: String, onPaid: () -> Unit) {
    val b = ItemBottomPayBinding.inflate(activity.layoutInflater)
    val layer = AnyLayer.dialog(activity).contentView(b.root).backgroundDimDefault().gravity(Gravity.BOTTOM).onClickToDismiss(R.id.tvCancel)
    SkillRequest.skillInfo(id) { b.tvName.text = "$name  ${price}元/$unit" }
    b.tvPay.setOnClickListener { SkillRequest.paySkill(id) { layer.dismiss(); onPaid() } }
    layer.show()
}
