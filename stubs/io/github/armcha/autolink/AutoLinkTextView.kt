// Stand-in for AutoLinkTextView (not served here): turns http(s) URLs into coloured, clickable links, shown under replacement texts.
package io.github.armcha.autolink

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

sealed class Mode
object MODE_URL : Mode()

class AutoLinkItem(val originalText: String, val transformedText: String)

class AutoLinkTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var urlMode = false // false too while TextView's constructor sets the first text
    private val names = mutableMapOf<String, String>()
    private var urlColor = Color.BLUE
    private var click: (AutoLinkItem) -> Unit = {}

    /**
     * Any mode passed switches on URL links only; the real library matches each mode given, such
     * as hashtags, mentions and emails.
     */
    fun addAutoLinkMode(vararg modes: Mode) { movementMethod = LinkMovementMethod.getInstance(); urlMode = true }
    fun addUrlTransformations(vararg pairs: Pair<String, String>) { names += pairs }
    fun setUrlModeColor(color: Int) { urlColor = color }
    fun onAutoLinkClick(body: (AutoLinkItem) -> Unit) { click = body }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!urlMode || text == null) return super.setText(text, type)
        val out = SpannableStringBuilder()
        var last = 0
        for (m in URL.findAll(text)) {
            val item = AutoLinkItem(m.value, names[m.value] ?: m.value)
            out.append(text, last, m.range.first)
            val start = out.length
            out.append(item.transformedText).setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = click(item)
                override fun updateDrawState(ds: TextPaint) { ds.color = urlColor }
            }, start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            last = m.range.last + 1
        }
        super.setText(out.append(text, last, text.length), BufferType.SPANNABLE)
    }

    private companion object {
        val URL = Regex("""https?://[\w\-.~:/?#\[\]@!$&'()*+,;=%]*[\w\-~/#=&%]""")
    }
}
