/*
 * Shows a skill's reviews, fetching every page in turn. The first answer registers the summary and
 * review providers, attaches the adapter and adds a placeholder for the summary row; each page
 * then appends its reviews.
 */
package com.tellerel.playwith.view.worker.skillDiscuss

import android.content.Context
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.tellerel.playwith.base.BaseActivity
import com.tellerel.playwith.beans.SkillPingjiaItem
import com.tellerel.playwith.databinding.ActivitySkillDiscussBinding
import com.tellerel.playwith.http.requests.SkillRequest
import com.tellerel.playwith.view.worker.skillDiscuss.providers.*
import info.dornezo.appshare.uis.*
import info.dornezo.appshare.utils.anko.startActivity

/** A skill's reviews: the summary (row 0, a placeholder item), then one row per review. */
class SkillDiscussActivity : BaseActivity<ActivitySkillDiscussBinding>() {
    companion object {
        fun start(context: Context, liveUid: String, skillId: String, id: String, petName: String) =
            context.startActivity<SkillDiscussActivity>("liveUid" to liveUid, "skillId" to skillId, "petName" to petName)
    }

    private val adapter = object : BaseProviderMultiAdapter<SkillPingjiaItem>() {
        // Row 0 is the summary type; all other rows are review rows.
        override fun getItemType(data: List<SkillPingjiaItem>, position: Int) = if (position == 0) 0 else 1
    }

    override fun ActivitySkillDiscussBinding.initView() {
        titleView.init("${intent.getStringExtra("petName")}的评价").finish(this@SkillDiscussActivity)
        load(1)
    }

    /** Page [p], then the next pages one after another. */
    private fun ActivitySkillDiscussBinding.load(p: Int) {
        // The liveUid and skillId extras are required.
        SkillRequest.skillPingjia(intent.getStringExtra("liveUid")!!, intent.getStringExtra("skillId")!!, p) { top, list, page, maxP ->
            if (page == 1) {
                adapter.addItemProvider(SkillDiscussTopProvider(top))
                adapter.addItemProvider(SkillDiscussItemProvider())
                rvList.adapter = adapter
                // The empty item fills row 0, which getItemType gives type 0.
                adapter.addData(SkillPingjiaItem())
            }
            adapter.addData(list)
            // Pages are chained rather than loaded on scroll: with maxP 3, the calls go 1, 2, 3
            // and then stop.
            if (page < maxP) load(page + 1)
        }
    }
}
