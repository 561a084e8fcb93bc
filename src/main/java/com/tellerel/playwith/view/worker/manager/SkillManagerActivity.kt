/*
 * Lists the user's skills from SkillRequest.userSkill. Each row shows a name, an icon, a price, a
 * switch and a non-scrolling nested list of Conditions. Tapping a row or any of its condition rows
 * opens SkillDetailActivity with the skill's id. Toggling the switch sends the flipped is_jiedan
 * value through SkillRequest.isJiedan and writes it back into the item inside that request's
 * callback.
 */
package com.tellerel.playwith.view.worker.manager

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tellerel.playwith.R
import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.databinding.ActivitySkillManagerBinding
import com.tellerel.playwith.databinding.ItemSkillManagerBinding
import com.tellerel.playwith.databinding.ItemSkillManagerItemBinding
import com.tellerel.playwith.http.requests.SkillRequest
import com.tellerel.playwith.utils.loadImage
import com.tellerel.playwith.view.worker.skillDetail.SkillDetailActivity
import info.dornezo.appshare.uis.finish
import info.dornezo.appshare.uis.init

class SkillManagerActivity : BaseActivity<ActivitySkillManagerBinding>() {
    override fun ActivitySkillManagerBinding.initView() {
        titleView.init("技能管理").finish(this@SkillManagerActivity)

        // The callback's receiver is the fetched skill list, which is passed straight to the outer
        // adapter as this@userSkill.
        SkillRequest.userSkill {
            rvList.adapter =
                object :
                    BaseQuickAdapter<SkillManagerData, BaseDataBindingHolder<ItemSkillManagerBinding>>(
                        R.layout.item_skill_manager, this@userSkill
                    ) {
                    override fun convert(
                        holder: BaseDataBindingHolder<ItemSkillManagerBinding>,
                        item: SkillManagerData
                    ) {
                        holder.itemView.setOnClickListener {
                            // 跳转到技能详情页
                            SkillDetailActivity.start(context,item.id)
                        }
                        holder.dataBinding?.apply {
                            tvName.text = item.name
                            ivImage.loadImage(item.icon)
                            tvPrice.text = item.money.money

                            // 状态
                            btnSwitch.isChecked = item.is_jiedan == 1

                            // The next value comes from the stored item.is_jiedan at click time,
                            // not from the switch's own state. For example, 1 gives 0, while 0 or
                            // any other value gives 1.
                            btnSwitch.setOnClickListener { _ ->
                                val isJiedan =if(item.is_jiedan==1) 0 else 1
                                // item.is_jiedan changes only inside this callback, so later
                                // clicks and rebinds of this row read whatever value was last
                                // stored here.
                                SkillRequest.isJiedan(item.skill_id,isJiedan){
                                    item.is_jiedan = isJiedan
                                }
                            }


                            // Scrolling is disabled in both directions, so the nested list lays
                            // out all its conditions and leaves scrolling to the outer list. A new
                            // manager is created on each bind.
                            rvList.layoutManager = object :LinearLayoutManager(this@SkillManagerActivity){
                                override fun canScrollVertically(): Boolean {
                                    return false
                                }

                                override fun canScrollHorizontally(): Boolean {
                                    return false
                                }
                            }
                            // Inside the inner convert, item is the Conditions row and hides the
                            // outer skill item. The click listener attached below sits outside
                            // that convert, so its item.id refers to the skill.
                            rvList.adapter =
                                object :
                                    BaseQuickAdapter<Conditions, BaseDataBindingHolder<ItemSkillManagerItemBinding>>(
                                        R.layout.item_skill_manager_item, item.conditions
                                    ) {
                                    override fun convert(
                                        holder: BaseDataBindingHolder<ItemSkillManagerItemBinding>,
                                        item: Conditions
                                    ) {
                                        holder.dataBinding?.apply {
                                            tvName.text = item.name
                                            tvContent.text = item.data
                                        }
                                    }
                                }.apply {
                                    // A tap on any condition row opens the same skill detail page
                                    // as a tap on the whole skill row.
                                    setOnItemClickListener { _, _, _ ->
                                        // 跳转到技能详情页
                                        SkillDetailActivity.start(context,item.id)
                                    }
                                }
                        }

                    }
                }
        }
    }
}
