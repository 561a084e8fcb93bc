/*
 * Declares the bindings for login, interest choice, profile entry and the yanshi login dialog. The
 * screen bindings only expose views found by id. The interest item binding draws an Interest when
 * its bindings execute. The dialog binding is a plain ViewBinding whose root must be a
 * ConstraintLayout.
 */
package com.tellerel.playwith.databinding

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.tellerel.playwith.R
import com.tellerel.playwith.beans.Interest
import io.github.armcha.autolink.AutoLinkTextView

abstract class ActivityLoginBinding(c: DataBindingComponent?, r: View) : BaseBinding(c, r) {
    val tvPhoneCode: TextView = v(R.id.tvPhoneCode)
    val tvGetCode: TextView = v(R.id.tvGetCode)
    val etPhone: EditText = v(R.id.etPhone)
    val etCode: EditText = v(R.id.etCode)
    val btLogin: TextView = v(R.id.btLogin)
    val tvQQ: TextView = v(R.id.tvQQ)
    val tvWechat: TextView = v(R.id.tvWechat)
    val tvPact: AutoLinkTextView = v(R.id.tvPact)
    companion object : Binder<ActivityLoginBinding>(R.layout.activity_login)
}
class ActivityLoginBindingImpl(c: DataBindingComponent?, r: View) : ActivityLoginBinding(c, r)

abstract class ActivityLoginChooseInterestBinding(c: DataBindingComponent?, r: View) : BaseBinding(c, r) {
    val titleView: View = v(R.id.titleView)
    val ivBack: View = v(R.id.ivBack)
    val rvInterest: RecyclerView = v(R.id.rvInterest)
    val tvNext: TextView = v(R.id.tvNext)
    val tvSkip: TextView = v(R.id.tvSkip)
    companion object : Binder<ActivityLoginChooseInterestBinding>(R.layout.activity_login_choose_interest)
}
class ActivityLoginChooseInterestBindingImpl(c: DataBindingComponent?, r: View) : ActivityLoginChooseInterestBinding(c, r)

/**
 * Holds one Interest as data; assigning data triggers a rebind through DataBinding's setter.
 */
abstract class ItemLoginChooseInterestBinding(c: DataBindingComponent?, r: View) : DataBinding<Interest>(c, r) {
    val tvName: TextView = v(R.id.tvName)
    companion object : Binder<ItemLoginChooseInterestBinding>(R.layout.item_login_choose_interest)
}
class ItemLoginChooseInterestBindingImpl(c: DataBindingComponent?, r: View) : ItemLoginChooseInterestBinding(c, r) {
    /**
     * Reads check only when bindings execute. Flipping check on the same Interest shows only after
     * data is assigned again or invalidateAll is called.
     */
    override fun Interest.bind() {
        tvName.text = name
        tvName.isSelected = check
        // Example: check true gives the background color parsed from "#BB3DFF", and check false
        // gives Color.LTGRAY.
        tvName.setBackgroundColor(if (check) Color.parseColor("#BB3DFF") else Color.LTGRAY)
    }
}

/**
 * Gender is offered as two radio buttons, rbWoman and rbMan. The binding keeps no selection state,
 * so callers read the buttons directly.
 */
abstract class ActivityLoginUserInfoBinding(c: DataBindingComponent?, r: View) : BaseBinding(c, r) {
    val titleView: View = v(R.id.titleView)
    val etName: EditText = v(R.id.etName)
    val rbWoman: RadioButton = v(R.id.rbWoman)
    val rbMan: RadioButton = v(R.id.rbMan)
    val etAge: EditText = v(R.id.etAge)
    val etFace: EditText = v(R.id.etFace)
    val btNext: View = v(R.id.btNext)
    companion object : Binder<ActivityLoginUserInfoBinding>(R.layout.activity_login_user_info)
}
class ActivityLoginUserInfoBindingImpl(c: DataBindingComponent?, r: View) : ActivityLoginUserInfoBinding(c, r)

class DialogYanshiLoginBinding(private val rootView: ConstraintLayout) : ViewBinding {
    val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    val tvContent: TextView = rootView.findViewById(R.id.tvContent)
    val ivClose: View = rootView.findViewById(R.id.ivClose)
    val tvPost: View = rootView.findViewById(R.id.tvPost)
    override fun getRoot() = rootView
    companion object : Binder<DialogYanshiLoginBinding>(R.layout.dialog_yanshi_login) {
        /**
         * The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
         * getRoot then returns the root with that type.
         */
        override fun bind(view: View) = DialogYanshiLoginBinding(view as ConstraintLayout)
    }
}
