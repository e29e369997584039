/*
 * Lists the wallpapers held in App.databaseUnlocked in a three-column staggered grid and shows the
 * empty layout when there are none. onStarted and onResume both call setupRecyclerView and
 * setupSwipe. Because of this, the store is re-read and the layout manager and refresh listener
 * are set again each time the page resumes. A swipe refresh clears the list at once and refills it
 * from the store after a 1000 delay.
 */
package com.norrilor.cutewallpapers.fragment

import android.os.Bundle
import android.view.View
import com.norrilor.cutewallpapers.activity.App
import com.norrilor.cutewallpapers.adapter.AdapterLatest
import com.norrilor.cutewallpapers.base.BaseFragment
import com.norrilor.cutewallpapers.base.handlerDelayed
import com.norrilor.cutewallpapers.databinding.FragmentUnlockedBinding
import com.norrilor.cutewallpapers.widget.CustomStaggeredGridLayoutManager
import page.ListPage

class FragmentUnlocked : BaseFragment<FragmentUnlockedBinding>(), ListPage {

    private val adapterLatest = AdapterLatest()

    private fun setupRecyclerView() {
        val listData = App.databaseUnlocked.toList()
        binding.recyclerView.apply {
            layoutManager = CustomStaggeredGridLayoutManager(requireContext(), 3)
            adapter = adapterLatest
        }

        // The empty layout is shown only when the store holds no items, and hidden otherwise.
        if (listData.isNotEmpty()) {
            adapterLatest.setupData(listData)
            binding.layoutEmpty.visibility = View.GONE
        } else binding.layoutEmpty.visibility = View.VISIBLE
    }

    private fun setupSwipe() {
        binding.swipeRefresh.setOnRefreshListener {
            // The list stays empty until the delayed block refills it, and that block also stops
            // the refresh indicator.
            binding.layoutEmpty.visibility = View.GONE
            adapterLatest.clearData()
            handlerDelayed(1000) {
                // The page's view may be gone by then, its screen closed or the pager rebuilt.
                if (view == null) return@handlerDelayed
                val listData = App.databaseUnlocked.toList()
                if (listData.isNotEmpty()) {
                    adapterLatest.setupData(listData)
                    binding.layoutEmpty.visibility = View.GONE
                } else binding.layoutEmpty.visibility = View.VISIBLE
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * Because this runs on every resume, changes to App.databaseUnlocked show up when the page
     * comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        setupRecyclerView()
        setupSwipe()
    }

    override fun onStarted(savedInstanceState: Bundle?) {
        super.onStarted(savedInstanceState)
        setupRecyclerView()
        setupSwipe()
    }

}
