package com.tellerel.playwith.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.tellerel.playwith.utils.loadImage
import java.lang.reflect.ParameterizedType

/**
 * What the binding processor would emit for every layout, written once: each binding's views are
 * looked up by id under its root, and a binding is dirty until executeBindings has run.
 */
abstract class BaseBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    private var dirty = true

    init {
        setRootTag(root)
    }

    protected fun <V : View> v(id: Int): V = root.findViewById<V>(id)

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) { dirty }
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {
        synchronized(this) { dirty = false }
    }
}

/** A binding with a `data` variable, shown by the Impl's [bind] when the bindings execute. */
abstract class DataBinding<T>(component: DataBindingComponent?, root: View) : BaseBinding(component, root) {
    var data: T? = null
        set(value) { field = value; invalidateAll() }

    abstract fun T.bind()
    override fun executeBindings() {
        super.executeBindings()
        data?.bind()
    }

    fun text(id: Int, s: String?) = v<TextView>(id).setText(s)
    fun image(id: Int, url: String) = v<ImageView>(id).loadImage(url)
}

/** The static inflate/bind of a binding class, as its companion object. */
open class Binder<T : ViewBinding>(val layout: Int) {
    @Suppress("UNCHECKED_CAST")
    open fun bind(view: View): T = DataBindingUtil.bind<ViewDataBinding>(view) as T

    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToRoot: Boolean = false): T =
        bind(inflater.inflate(layout, parent, false)).also { if (attachToRoot) parent?.addView(it.root) }
}

/** The Binder of the binding class that [type] (a BaseActivity or BaseFragment) names first. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> binderOf(type: Class<*>): Binder<T> {
    var t = type.genericSuperclass
    while (t !is ParameterizedType) t = (t as Class<*>).genericSuperclass
    val vb = t.actualTypeArguments[0] as Class<*>
    return vb.getField("Companion").get(null) as Binder<T>
}
