/*
 * Reflection helpers find and inflate the ViewBinding class a subclass names as a type argument,
 * and three helpers run a block on the main thread.
 */
package com.norrilor.cutewallpapers.base

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType

/**
 * The ViewBinding class a subclass gives as its type argument, e.g. ActivityMainBinding for
 * MainActivity : BaseActivity<ActivityMainBinding>.
 */
private fun bindingClass(clazz: Class<*>): Class<*> =
    (clazz.genericSuperclass as? ParameterizedType)?.actualTypeArguments
        ?.filterIsInstance<Class<*>>()
        ?.firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
        ?: bindingClass(clazz.superclass)

/**
 * Calls the binding's static inflate(LayoutInflater) with a null receiver.
 */
@Suppress("UNCHECKED_CAST")
fun <V : ViewBinding> getBinding(activity: Activity): V =
    bindingClass(activity.javaClass)
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, activity.layoutInflater) as V

/**
 * attachToParent is false; the fragment's container receives the view from the fragment manager,
 * not here.
 */
@Suppress("UNCHECKED_CAST")
fun <V : ViewBinding> getBinding(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): V =
    bindingClass(fragment.javaClass)
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, container, false) as V

/**
 * Runs block on the main thread.
 */
fun corMain(block: () -> Unit) {
    // Dispatchers.Main, unlike Main.immediate, queues the block, so it runs later even when called
    // on the main thread.
    CoroutineScope(Dispatchers.Main).launch { block() }
}

fun handler(block: () -> Unit) {
    // post queues the block behind messages already on the main looper.
    Handler(Looper.getMainLooper()).post(block)
}

fun handlerDelayed(delayMillis: Long, block: () -> Unit) {
    // E.g. 500 runs the block no sooner than about half a second later.
    Handler(Looper.getMainLooper()).postDelayed(block, delayMillis)
}
