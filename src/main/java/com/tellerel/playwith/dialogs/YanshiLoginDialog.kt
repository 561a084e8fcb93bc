/*
 * Shows a login dialog whose text and token come from LoginRequests.yanshiLogin. The view is
 * returned at once, and the title, content and button handlers are filled in only when the
 * request's callback runs. Confirming with a non-blank token stores it in DataConsts.token, then
 * calls the listener.
 */
package com.tellerel.playwith.dialogs

import android.app.Activity
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.tellerel.playwith.R
import com.tellerel.playwith.data.DataConsts
import com.tellerel.playwith.databinding.DialogYanshiLoginBinding
import com.tellerel.playwith.http.requests.LoginRequests
import com.tellerel.playwith.utils.toast

fun Activity.showYanshiLoginDialog(listener: ()->Unit) {
    dialog = AlertDialog.Builder(this, R.style.updateDialog)
        .setView(getThisView(listener))
        .create()
    dialog?.show()
}

private var dialog: AlertDialog? = null

private fun Activity.getThisView(listener: ()->Unit): ConstraintLayout {
    val binding = DialogYanshiLoginBinding.inflate(LayoutInflater.from(this))
    // Until this callback runs, the close and confirm views have no click handlers, so taps on
    // them do nothing.
    LoginRequests.yanshiLogin {
        val title = getString("title")
        val token = getString("user_token")
        binding.tvContent.text=getString("content")
        binding.tvTitle.text=title
        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }
        binding.tvPost.setOnClickListener {
            // A null or blank token shows the title as a toast and closes the dialog without
            // calling the listener.
            if(token.isNullOrBlank()){
                toast(title)
                dialog?.dismiss()
            }else{
                DataConsts.token=token
                dialog?.dismiss()
                listener()
            }
        }
    }
    return binding.root
}
