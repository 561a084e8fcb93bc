package com.tellerel.playwith.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.view.login.LoginActivity
import info.dornezo.appshare.MainApplication
import kotlinx.serialization.json.Json
import java.security.MessageDigest

/** The decoder for every backend answer and custom message. */
val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true; explicitNulls = false }

fun toast(message: String?) {
    if (!message.isNullOrBlank()) Toast.makeText(MainApplication.instance, message, Toast.LENGTH_SHORT).show()
}

/** Request time in seconds, sent as "t" beside the sign. */
val time: String get() = (System.currentTimeMillis() / 1000).toString()

/** md5 of the token and the time, lower-case hex. */
fun httpSign(token: String): String =
    MessageDigest.getInstance("MD5").digest("$token$time".toByteArray()).joinToString("") { "%02x".format(it) }

val Int.dp: Int @JvmName("intDp") get() = (this * MainApplication.instance.resources.displayMetrics.density + 0.5f).toInt()
fun getDp(value: Int) = value.dp

fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.loadBg(url: String) {
    Glide.with(this).load(url).centerCrop().into(this)
}

/** A mainland mobile number: 11 digits starting with 1[3-9]. */
fun EditText.isPhone() = Regex("1[3-9]\\d{9}").matches(text.toString().trim())

/** Runs [block] when a token is stored; otherwise says so and opens the login screen. */
fun Activity.isLogin(block: Activity.() -> Unit) {
    if (DataConsts.token.isNotBlank()) block()
    else {
        toast("请先登录")
        startActivity(Intent(this, LoginActivity::class.java))
    }
}

fun View.setVisibilityState(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visible() = setVisibilityState(true)
fun View.gone() = setVisibilityState(false)

fun View.setMarginTop(px: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.topMargin = px; layoutParams = it }
}

/** The text a list shows when it has no rows. */
fun Context.emptyView(text: String): View = TextView(this).apply {
    this.text = text
    gravity = Gravity.CENTER
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200.dp)
}
