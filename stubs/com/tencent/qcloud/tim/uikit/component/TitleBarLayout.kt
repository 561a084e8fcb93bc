// Stand-in for the chat kit's title bar: back, middle title, right title and icon.
package com.tencent.qcloud.tim.uikit.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class TitleBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    enum class POSITION { LEFT, MIDDLE, RIGHT }

    val leftTitle = TextView(context).apply { text = "<"; setOnClickListener { (context as? Activity)?.finish() } }
    val middleTitle = TextView(context)
    val rightTitle = TextView(context)
    val rightIcon = ImageView(context)

    init {
        setPadding(30, 30, 30, 30)
        addView(leftTitle)
        addView(middleTitle, LayoutParams(0, -2, 1f).apply { leftMargin = 30 })
        addView(rightTitle)
        addView(rightIcon, 60, 60)
    }

    fun setTitle(title: String?, position: POSITION) { arrayOf(leftTitle, middleTitle, rightTitle)[position.ordinal].text = title }
    fun setRightIcon(resId: Int) = rightIcon.setImageResource(resId)
}
