/*
 * Shows a two-level list fetched by SkillRequest.applyWorkerSelectGame, where each outer row
 * carries a group name and a four-column grid of SkillInfo entries. The request callback runs with
 * the fetched ArrayList<SkillItemBean> as its receiver and hands it to FirstAdapter. Each
 * FirstAdapter row then builds its own SecondAdapter from item.data. Tapping any grid cell opens
 * ApplyWorkerInfoActivity with that cell's SkillInfo.
 */
package com.tellerel.playwith.view.worker.apply

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellerel.playwith.R
import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.beans.SkillInfo
import com.tellerel.playwith.beans.SkillItemBean
import com.tellerel.playwith.databinding.ActivityApplyWorkerSelectGameBinding
import com.tellerel.playwith.databinding.ItemSearchSkillItemBinding
import com.tellerel.playwith.databinding.ItemSearchskillBinding
import com.tellerel.playwith.http.requests.SkillRequest
import info.dornezo.appshare.uis.finish
import info.dornezo.appshare.uis.init

class ApplyWorkerSelectGameActivity : BaseActivity<ActivityApplyWorkerSelectGameBinding>() {

    override fun ActivityApplyWorkerSelectGameBinding.initView() {
        titleView.init("选择游戏").finish(this@ApplyWorkerSelectGameActivity)
        SkillRequest.applyWorkerSelectGame {
            Log.e("initData: ", toString())

            // Both are cleared first, so each callback detaches the previous manager and adapter
            // before attaching a new LinearLayoutManager and FirstAdapter.
            rvSkill.layoutManager = null
            rvSkill.adapter = null
            rvSkill.layoutManager = LinearLayoutManager(this@ApplyWorkerSelectGameActivity)
            rvSkill.adapter = FirstAdapter(this)
        }
    }

    inner class FirstAdapter(beans: ArrayList<SkillItemBean>) :
        BaseQuickAdapter<SkillItemBean, BaseDataBindingHolder<ItemSearchskillBinding>>(
            R.layout.item_searchskill, beans
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemSearchskillBinding>,
            item: SkillItemBean
        ) {
            holder.dataBinding?.apply {

                data = item.name
                // A new GridLayoutManager and SecondAdapter are built on every bind, so a recycled
                // row never keeps the previous item's grid.
                rvList.layoutManager = GridLayoutManager(context, 4)
                rvList.adapter = SecondAdapter(item.data)
            }
        }
    }

    private inner class SecondAdapter(beans: ArrayList<SkillInfo>) :
        BaseQuickAdapter<SkillInfo, BaseDataBindingHolder<ItemSearchSkillItemBinding>>(
            R.layout.item_search_skill_item, beans
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemSearchSkillItemBinding>,
            item: SkillInfo
        ) {
            holder.dataBinding?.apply {
                data = item
            }
            // The listener is reassigned on every bind, so it captures the SkillInfo currently
            // shown in that cell rather than the one from an earlier bind.
            holder.itemView.setOnClickListener {
                ApplyWorkerInfoActivity.start(context,item)
            }
        }
    }

}
