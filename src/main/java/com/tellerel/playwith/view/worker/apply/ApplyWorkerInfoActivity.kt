/*
 * Opens the skill form for a game passed as SkillInfo and submits it to certification_skill with
 * the game id under skill_id.
 */
package com.tellerel.playwith.view.worker.apply

import android.content.Context
import androidx.activity.viewModels
import com.tellerel.playwith.beans.SkillInfo
import com.tellerel.playwith.databinding.ActivityApplyWorkerInfoBinding
import com.tellerel.playwith.http.Urls
import info.dornezo.appshare.utils.anko.startActivity

/** The form of one game; sending it adds the skill for review. */
class ApplyWorkerInfoActivity : WorkerInfoActivity<ActivityApplyWorkerInfoBinding>() {
    companion object {
        fun start(context: Context, skillInfo: SkillInfo) = context.startActivity<ApplyWorkerInfoActivity>("skillInfo" to skillInfo)
    }

    private val viewModel: ApplyWorkInfoViewModel by viewModels()
    /**
     * The image counter lives in the view model.
     */
    override val imgCount get() = viewModel.imgCount

    override fun ActivityApplyWorkerInfoBinding.initView() {
        // The skillInfo extra is required; start is the way to supply it.
        val skill = intent.getSerializableExtra("skillInfo") as SkillInfo
        setUp("申请技能", Urls.certification_skill, "skill_id" to skill.id)
        tvName.text = skill.name
        // No saved conditions are given, so the form starts with no option marked.
        loadForm(skill.id)
    }
}
