/*
 * Builds a drop-down PopupWindow holding a RecyclerView of plain text rows; the caller supplies
 * the layout manager and shows the returned window.
 */
package info.dornezo.appshare.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.playwith.utils.dp

/**
 * One drop-down row; only the text is shown here.
 */
data class DropDownBean(val id: Int, val text: String)

/**
 * A drop-down list of [data]; a tap hands the row's index to [listener] and closes it. With
 * [showCheck], row [checked] is marked.
 */
fun shouListWindow(
    context: Context,
    data: List<DropDownBean>,
    layoutManager: RecyclerView.LayoutManager,
    showCheck: Boolean,
    checked: Int,
    listener: (Int) -> Unit
): PopupWindow {
    val list = RecyclerView(context)
    /**
     * 200dp wide, as tall as its rows, and focusable, so it takes input while open.
     */
    val popup = PopupWindow(list, 200.dp, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popup.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    list.layoutManager = layoutManager
    list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = data.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(context).apply { setPadding(16.dp, 10.dp, 16.dp, 10.dp) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).apply {
                // The checked row gets the tick prefix only when showCheck is set.
                text = if (showCheck && position == checked) "✓ ${data[position].text}" else data[position].text
                setOnClickListener {
                    // bindingAdapterPosition is read at click time, so the index is the row's
                    // current one.
                    listener(holder.bindingAdapterPosition)
                    popup.dismiss()
                }
            }
        }
    }
    return popup
}
