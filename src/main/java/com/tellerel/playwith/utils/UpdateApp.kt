/*
 * Checks the installed version name against the server. When the server reports update 1, it
 * offers a dialog whose confirm button opens url in a browser; otherwise it toasts that the app is
 * current.
 */
package com.tellerel.playwith.utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.gushenge.atools.util.ASystem
import com.tellerel.playwith.R
import com.tellerel.playwith.http.requests.AppRequests
import info.dornezo.appshare.utils.anko.browse

class UpdateApp {
    fun update(activity: Activity) = AppRequests.isUpdate(ASystem.getAppVersionName(activity)) {
        // Any value other than 1 counts as up to date, including the default 0 when the field is
        // missing.
        if (update != 1) toast("已是最新版本")
        else AlertDialog.Builder(activity, R.style.updateDialog).setTitle("发现新版本").setMessage("版本: $version\n$content")
            .setPositiveButton("立即更新") { _, _ -> activity.browse(url) }.setNegativeButton("取消", null).show()
    }
}
