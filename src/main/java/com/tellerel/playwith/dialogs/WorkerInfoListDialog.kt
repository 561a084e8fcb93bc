/*
 * Builds a bottom-anchored multi-select dialog. getView copies the caller's strings into a
 * three-column grid, and a tap flips a "#" prefix on an item. Save passes back the marked strings
 * without that prefix. showWorkerInfoListDialog wraps the view in an AnyLayer dialog and stores
 * it, so the save handler can dismiss it.
 */
package com.tellerel.playwith.dialogs

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.tellerel.playwith.R
import com.tellerel.playwith.databinding.DialogApplyWorkerInfoSelectorBinding

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

private fun Activity.getView(
    data: ArrayList<String>,
    title: String,
    listener: (ArrayList<String>) -> Unit
): View {
    val binding = DialogApplyWorkerInfoSelectorBinding.inflate(LayoutInflater.from(this))
    binding.tvTitle.text = title
    // Selection edits go to this copy, so the caller's list is not changed; strings that already
    // start with "#" arrive preselected.
    val newData = ArrayList<String>()
    newData.addAll(data)
    // Scrolling is turned off in both directions, so the grid itself never scrolls.
    binding.rvList.layoutManager = object : GridLayoutManager(this@getView, 3) {

        override fun canScrollVertically(): Boolean {
            return false
        }

        override fun canScrollHorizontally(): Boolean {
            return false
        }
    }
    val adapter = WorkerInfoListAdapter(newData)
    binding.rvList.adapter = adapter
    // toggles the "#" selection marker of the clicked item
    adapter.setOnItemClickListener { adapter, _, position ->
        if (newData[position].startsWith("#")) {
            newData[position] = newData[position].substring(1)
        } else {
            newData[position] = "#${newData[position]}"
        }
        adapter.notifyDataSetChanged()
    }

    // List order is kept, e.g. ["#A","B","#C"] yields ["A","C"]; with nothing selected the
    // listener still runs, with an empty list.
    binding.tvSave.setOnClickListener {
        val arr = ArrayList<String>()
        newData.forEach {
            if (it.startsWith("#")) {
                arr.add(it.substring(1))
            }
        }
        listener(arr)
        dialog?.dismiss()
    }
    return binding.root
}

/**
 * This is file-private, so it is separate from the same-named field in other files. Each call
 * replaces it, and save dismisses whichever dialog was stored last.
 */
private var dialog: Layer? = null

fun Activity.showWorkerInfoListDialog(
    data: ArrayList<String>,
    title: String,
    listener: (ArrayList<String>) -> Unit
): Layer {
    return AnyLayer.dialog(this)
        .contentView(getView(data,title, listener))
        .backgroundDimDefault()
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(8) // swipe towards the bottom
        .onClickToDismiss(R.id.tvCancel)
        .apply { dialog = this }
}
