/*
 * Shows the favourites held in App.database in a three-column staggered grid, or an empty-state
 * layout when there are none. Both onStarted and onResume rebuild the list from the database, so
 * favourites changed elsewhere appear when the page returns. Swipe refresh hides the empty layout,
 * clears the rows and reloads them after a delay.
 */
package com.norrilor.cutewallpapers.fragment

import android.os.Bundle
import android.view.View
import com.norrilor.cutewallpapers.activity.App
import com.norrilor.cutewallpapers.adapter.AdapterLatest
import com.norrilor.cutewallpapers.base.BaseFragment
import com.norrilor.cutewallpapers.base.handlerDelayed
import com.norrilor.cutewallpapers.databinding.FragmentFavouriteBinding
import com.norrilor.cutewallpapers.widget.CustomStaggeredGridLayoutManager
import component.FragmentComponent

class FragmentFavourite : BaseFragment<FragmentFavouriteBinding>(), FragmentComponent {

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager = CustomStaggeredGridLayoutManager(requireContext(), 3)
            adapter = adapterLatest
            // toList() takes a snapshot of the database, and an empty snapshot shows layoutEmpty
            // instead of rows.
            val list = App.database.toList()
            if (list.isNotEmpty()) {
                adapterLatest.setupData(list)
                binding.layoutEmpty.visibility = View.GONE
            } else {
                binding.layoutEmpty.visibility = View.VISIBLE
            }
        }
    }

    private fun setupSwipe() {
        binding.swipeRefresh.setOnRefreshListener {
            binding.layoutEmpty.visibility = View.GONE
            adapterLatest.clearData()
            // The spinner is turned off only at the end of this delayed block, so it stays on
            // until the reload has run.
            handlerDelayed(1000) {
                // The page's view may be gone by then, its screen closed or the pager rebuilt.
                if (view == null) return@handlerDelayed
                val list = App.database.toList()
                if (list.isNotEmpty()) {
                    adapterLatest.setupData(list)
                    binding.layoutEmpty.visibility = View.GONE
                } else {
                    binding.layoutEmpty.visibility = View.VISIBLE
                }
                binding.swipeRefresh.isRefreshing = false
            }
        }
    }

    /**
     * The adapter is created once with the fragment, so each setupRecyclerView call reuses it and
     * refills it rather than building a new one.
     */
    internal val adapterLatest = AdapterLatest()

    /**
     * setOnRefreshListener replaces any earlier listener, so calling setupSwipe on every resume
     * leaves just one listener.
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
