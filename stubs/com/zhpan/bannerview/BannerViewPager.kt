// Stand-in for BannerViewPager (not served here): a ViewPager2 banner with page clicks and auto-play while RESUMED.
package com.zhpan.bannerview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun <V : View> findViewById(id: Int): V = itemView.findViewById(id)
}

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {
    internal var items = listOf<T>()
    internal var onClick: (View, Int) -> Unit = { _, _ -> }

    abstract fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int)
    abstract fun getLayoutId(viewType: Int): Int

    override fun getItemCount() = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder<T>(
        LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false).apply { layoutParams = RecyclerView.LayoutParams(-1, -1) })
    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        bindData(holder, items[position], position, items.size)
        holder.itemView.setOnClickListener { onClick(it, position) }
    }
}

class BannerViewPager<T>(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val pager = ViewPager2(context).also { addView(it, -1, -1) }
    private lateinit var adapter: BaseBannerAdapter<T>
    private var onClick: (View, Int) -> Unit = { _, _ -> }
    private var lifecycle: Lifecycle? = null
    private var canLoop = true
    private var autoPlay = true
    private val timer = Handler(Looper.getMainLooper())
    private val count get() = pager.adapter?.itemCount ?: 0
    private val tick = Runnable {
        // Looping jumps from the last page back to the first with a modulo here, where the real
        // BannerViewPager keeps scrolling forward through a much larger virtual page count.
        if (canLoop || pager.currentItem < count - 1) { pager.currentItem = (pager.currentItem + 1) % count; replay() }
    }

    fun setLifecycleRegistry(lifecycle: Lifecycle) = apply {
        this.lifecycle = lifecycle
        lifecycle.addObserver(LifecycleEventObserver { _, _ -> replay() })
    }

    fun setIndicatorMargin(left: Int, top: Int, right: Int, bottom: Int) = this // no indicator dots here
    fun setAdapter(adapter: BaseBannerAdapter<T>) = apply { this.adapter = adapter.also { it.onClick = { v, i -> onClick(v, i) } } }
    fun setOnPageClickListener(listener: (View, Int) -> Unit) = apply { onClick = listener }
    fun setCanLoop(canLoop: Boolean) = apply { this.canLoop = canLoop }
    fun setAutoPlay(autoPlay: Boolean) = apply { this.autoPlay = autoPlay }

    fun create(list: List<T>) {
        adapter.items = list
        if (pager.adapter !== adapter) pager.adapter = adapter else adapter.notifyDataSetChanged()
        pager.setCurrentItem(0, false)
        replay()
    }

    /** (Re)starts the 3 s page timer if playing applies now, else stops it. */
    private fun replay() {
        timer.removeCallbacks(tick)
        if (autoPlay && count > 1 && lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) != false) timer.postDelayed(tick, 3000)
    }
}
