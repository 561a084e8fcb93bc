/*
 * Holds the skill form shared by apply and edit: setUp wires the lists, the image entry and
 * submit; loadForm fills the questions; setSaved fills the saved price, summary and images.
 * Subclasses call setUp first, since it attaches the adapters and the counter observer that later
 * calls update. The adapters are built on the items and images lists themselves, so code edits
 * those lists and then notifies.
 */
package com.tellerel.playwith.view.worker.apply

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellerel.playwith.R
import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.databinding.*
import com.tellerel.playwith.dialogs.showWorkerInfoListDialog
import com.tellerel.playwith.http.requests.SkillRequest
import com.tellerel.playwith.utils.toast
import com.tellerel.playwith.view.worker.manager.Conditions
import com.tellerel.playwith.view.worker.skillDetail.SkillDetailData
import info.dornezo.appshare.uis.*

fun <T, B : ViewDataBinding> bindingAdapter(layout: Int, list: MutableList<T>, bind: B.(T) -> Unit) =
    object : BaseQuickAdapter<T, BaseDataBindingHolder<B>>(layout, list) {
        // Binds each item through the holder's data binding when one exists.
        override fun convert(holder: BaseDataBindingHolder<B>, item: T) { holder.dataBinding?.bind(item) }
    }

/** The skill form of apply and edit: option rows ("#" marks a chosen option), price, summary, up to 6 image URLs. */
abstract class WorkerInfoActivity<VB : WorkerInfoFormBinding> : BaseActivity<VB>() {
    abstract val imgCount: MutableLiveData<Int>
    private val items = ArrayList<Item>()
    private val images = ArrayList<String>()
    private val itemAdapter = bindingAdapter<Item, ItemApplyWorkerInfoBinding>(R.layout.item_apply_worker_info, items) { data = it }
    private val imageAdapter = bindingAdapter<String, ItemApplyWorkerInfoImageBinding>(R.layout.item_apply_worker_info_image, images) { data = it }

    /** Sets the form up; submit sends it to [url] with [key]. */
    fun VB.setUp(title: String, url: String, key: Pair<String, String>) {
        titleView.init(title).finish(this@WorkerInfoActivity)
        rvList.adapter = itemAdapter
        rvImage.adapter = imageAdapter
        imgCount.observe(this@WorkerInfoActivity) { tvImgCount.text = "$it/6" }
        // Tapping a row opens its option dialog; the choice is written into that row, and only
        // that row is redrawn.
        itemAdapter.setOnItemClickListener { _, _, i ->
            showWorkerInfoListDialog(items[i].data, items[i].name) { pick(items[i], it); itemAdapter.notifyItemChanged(i) }.show()
        }
        // Tapping an image removes it.
        imageAdapter.setOnItemClickListener { _, _, i -> images.removeAt(i); imagesChanged() }
        tvAddImage.setOnClickListener {
            // Blank input is ignored and a seventh image is refused; the text is trimmed and the
            // field cleared.
            if (images.size >= 6) toast("最多上传6张图片") else if (etImage.text.isNotBlank()) { images += "${etImage.text}".trim(); etImage.setText(""); imagesChanged() }
        }
        tvSubmit.setOnClickListener {
            SkillRequest.sendSkill(url, key, "${etPrice.text}".trim(), "${etSummary.text}".trim(), items, images) { finish() }
        }
    }

    /**
     * Keeps the list and the n/6 counter in step after any image change.
     */
    private fun imagesChanged() { imageAdapter.notifyDataSetChanged(); imgCount.value = images.size }

    private fun pick(item: Item, chosen: List<String>) {
        item.content = chosen.joinToString(",")
        // Example: options [#A, B, C] with chosen [B] give content "B" and options [A, #B, C].
        item.data = ArrayList(item.data.map { it.removePrefix("#").let { o -> if (o in chosen) "#$o" else o } })
    }

    /** Shows the questions of game [gameId], the options of [chosen] (a saved skill's conditions) marked. */
    fun loadForm(gameId: String, chosen: List<Conditions> = emptyList()) = SkillRequest.skillForm(gameId) {
        // A saved condition is matched by name, and its comma-separated values mark options; rows
        // without one stay unmarked.
        forEach { item -> chosen.find { it.name == item.name }?.let { pick(item, it.data.split(",")) } }
        items += this
        itemAdapter.notifyDataSetChanged()
    }

    fun VB.setSaved(d: SkillDetailData) {
        tvName.text = d.name
        etPrice.setText(d.price)
        etSummary.setText(d.summary)
        images += d.zizhi
        imagesChanged()
    }
}
