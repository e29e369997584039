/*
 * Gives the fragments that extend it the same setup as the activity base. onCreateView applies the
 * app language, creates a fragment-scoped MainViewModel and a progress dialog, inflates the
 * binding, and then calls onStarted before returning the root view. The binding exists only
 * between onCreateView and onDestroyView, and the language is applied again on each resume.
 */
package com.norrilor.cutewallpapers.base

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.norrilor.cutewallpapers.AppPreferences
import com.norrilor.cutewallpapers.adapter.AdapterLatestNative
import com.norrilor.cutewallpapers.dialog.DialogProgress
import com.norrilor.cutewallpapers.network.MainViewModel
import com.norrilor.cutewallpapers.network.RetrofitBuilder
import com.norrilor.cutewallpapers.network.ViewModelFactory
import java.util.Locale

abstract class BaseFragment<V : ViewBinding> : Fragment() {

    private var _binding: V? = null
    lateinit var loading: DialogProgress
    lateinit var viewModel: MainViewModel
    private var _view: View? = null


    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it.
     */
    val binding: V
        get() = _binding ?: throw RuntimeException("Should only use binding after onCreateView and before onDestroyView")

    /**
     * The owner is the fragment, so this MainViewModel is separate from the host activity's
     * instance and is cleared together with the fragment.
     */
    private fun setupViewModel() {
        viewModel =
            ViewModelProvider(
                this,
                ViewModelFactory(RetrofitBuilder.build(requireContext()))
            )
                .get(MainViewModel::class.java)
    }

    /**
     * The default does nothing, so subclasses only override it where they need it.
     */
    open fun carryAd(adapter: AdapterLatestNative, dy: Int){}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The locale is set first so the layout inflated below picks up the chosen language.
        setLocale()
        setupViewModel()
        loading = DialogProgress(requireContext())
        _binding = getBinding(this, inflater, container)
        // onStarted runs with the binding already set, so subclasses can access their views there,
        // but it runs before the root view is returned to be attached.
        onStarted(savedInstanceState)
        _view= binding.root
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setLocale()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping a destroyed view hierarchy alive
        // while it sits on the back stack; a later onCreateView inflates a fresh one.
        _binding = null
        _view = null
    }

    open fun onStarted(savedInstanceState: Bundle?) {}

    open fun setLocale() {
        val res = resources
        val conf = res.configuration
        // "system" follows the device locale and any other value is used as a language code; null
        // preferences or a null language throw here.
        if (AppPreferences.instance?.appLanguage!! == "system") {
            Locale.setDefault(Resources.getSystem().configuration.locales[0])
            conf.setLocale(Resources.getSystem().configuration.locales[0])
        } else {
            Locale.setDefault(Locale(AppPreferences.instance?.appLanguage!!))
            conf.setLocale(Locale(AppPreferences.instance?.appLanguage!!))
        }
        res.updateConfiguration(conf, res.displayMetrics)
    }

}
