package com.tellerel.playwith.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.tellerel.playwith.databinding.binderOf

/**
 * Inflates the binding named by the subclass's type argument, sets it as content and hands it to
 * initView.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = binderOf<VB>(javaClass).inflate(layoutInflater)
        (binding as? ViewDataBinding)?.lifecycleOwner = this
        setContentView(binding.root)
        binding.initView()
    }

    abstract fun VB.initView()
}
