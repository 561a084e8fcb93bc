/*
 * Inflates the binding class named by the subclass's type argument when the fragment builds its
 * view. It ties data bindings to the view's lifecycle, then lets the subclass set up its views in
 * initView.
 */
package com.tellerel.playwith.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.tellerel.playwith.databinding.binderOf

/** The fragment form of BaseActivity: binding from the type argument, then initView. */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing container with attachToRoot false gives correct layout params but leaves
        // attaching the root to the fragment manager.
        binding = binderOf<VB>(javaClass).inflate(inflater, container, false)
        (binding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initView()
    }

    abstract fun VB.initView()
}
