/*
 * Opens the form of a saved skill by id. setUp runs first, then skillInfo's answer fills the
 * price, summary and images and marks the saved conditions in the game's questions.
 */
package com.tellerel.playwith.view.worker.edit

import android.content.Context
import androidx.activity.viewModels
import com.tellerel.playwith.databinding.ActivityEditWorkerInfoBinding
import com.tellerel.playwith.http.Urls
import com.tellerel.playwith.http.requests.SkillRequest
import com.tellerel.playwith.view.worker.apply.WorkerInfoActivity
import info.dornezo.appshare.utils.anko.startActivity

/** The form of your saved skill [id], filled from skill_info and sent with edit_skill. */
class EditWorkerInfoActivity : WorkerInfoActivity<ActivityEditWorkerInfoBinding>() {
    companion object {
        fun start(context: Context, id: String) = context.startActivity<EditWorkerInfoActivity>("id" to id)
    }

    private val viewModel: ApplyWorkInfoViewModel by viewModels()
    override val imgCount get() = viewModel.imgCount

    override fun ActivityEditWorkerInfoBinding.initView() {
        // The id extra is required; start supplies it.
        val id = intent.getStringExtra("id")!!
        setUp("编辑技能", Urls.edit_skill, "id" to id)
        SkillRequest.skillInfo(id) {
            setSaved(this)
            // The questions are loaded for the saved skill_id, not the record id, and its
            // conditions mark their options.
            loadForm(skill_id, conditions)
        }
    }
}
