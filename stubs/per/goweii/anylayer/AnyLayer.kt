// Stand-in for AnyLayer (not served here): a dialog layer built on android.app.Dialog.
package per.goweii.anylayer

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

object AnyLayer {
    fun dialog(activity: Activity) = Layer(activity)
}

class Layer internal constructor(private val activity: Activity) {
    private lateinit var content: View
    private var dim = 0f
    private var where = Gravity.CENTER
    private val dismissIds = mutableListOf<Int>()
    private var dialog: Dialog? = null

    fun contentView(view: View) = apply { content = view }
    fun backgroundDimDefault() = apply { dim = 0.6f }
    fun gravity(gravity: Int) = apply { where = gravity }
    fun swipeDismiss(direction: Int) = this // swipes are not tracked
    fun onClickToDismiss(vararg ids: Int) = apply { dismissIds += ids.toList() }

    fun show() = apply {
        if (dialog?.isShowing == true) return@apply
        (content.parent as? ViewGroup)?.removeView(content)
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
            window!!.run {
                setBackgroundDrawable(ColorDrawable(0))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(where)
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(dim)
            }
            show()
        }
        dismissIds.forEach { content.findViewById<View>(it)?.setOnClickListener { dismiss() } }
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
