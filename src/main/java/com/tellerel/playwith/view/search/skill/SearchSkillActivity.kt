/*
 * Lists all skills as groups, each row holding a nested four-column grid of that group's games,
 * from the list applyWorkerSelectGame returns.
 */
package com.tellerel.playwith.view.search.skill

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellerel.playwith.R
import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.beans.SkillInfo
import com.tellerel.playwith.beans.SkillItemBean
import com.tellerel.playwith.databinding.ActivitySearchskillBinding
import com.tellerel.playwith.databinding.ItemSearchSkillItemBinding
import com.tellerel.playwith.databinding.ItemSearchskillBinding
import com.tellerel.playwith.http.requests.SkillRequest
import info.dornezo.appshare.uis.finish
import info.dornezo.appshare.uis.init

/** Home "more": the skill groups, games in a 4-column grid. */
class SearchSkillActivity : BaseActivity<ActivitySearchskillBinding>() {
    override fun ActivitySearchskillBinding.initView() {
        titleView.init("全部技能").finish(this@SearchSkillActivity)
        // The adapter is only created once the groups arrive, so the list stays empty until then.
        SkillRequest.applyWorkerSelectGame { rvList.adapter = Groups(this) }
    }

    private class Groups(list: ArrayList<SkillItemBean>) :
        BaseQuickAdapter<SkillItemBean, BaseDataBindingHolder<ItemSearchskillBinding>>(R.layout.item_searchskill, list) {
        override fun convert(holder: BaseDataBindingHolder<ItemSearchskillBinding>, item: SkillItemBean) {
            holder.dataBinding?.run {
                data = item.name
                // Each bind gives the nested list a new layout manager and adapter, so a recycled
                // group row shows only its new group's games. Six games, for example, fill one row
                // of four and a second row of two.
                rvList.layoutManager = GridLayoutManager(context, 4)
                rvList.adapter = Games(item.data)
            }
        }
    }

    private class Games(list: ArrayList<SkillInfo>) :
        BaseQuickAdapter<SkillInfo, BaseDataBindingHolder<ItemSearchSkillItemBinding>>(R.layout.item_search_skill_item, list) {
        override fun convert(holder: BaseDataBindingHolder<ItemSearchSkillItemBinding>, item: SkillInfo) {
            // Each game cell binds its SkillInfo directly.
            holder.dataBinding?.data = item
        }
    }
}
