/*
 * Shows a paged list of most-downloaded items in a three-column staggered grid, loading one page
 * per request and adding pages as the user scrolls to the end. onStarted builds the adapter, then
 * setupRecyclerView attaches it and starts the first load. setupData, getData and the scroll
 * listener share currentPage, lastPage and isLoading to decide when another page may be requested.
 * Pull-to-refresh resets this paging state and reloads from page 1.
 */
package com.norrilor.cutewallpapers.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.cutewallpapers.adapter.AdapterLatestNative
import com.norrilor.cutewallpapers.base.BaseFragment
import com.norrilor.cutewallpapers.databinding.FragmentBaseBinding
import com.norrilor.cutewallpapers.model.ModelLatest
import com.norrilor.cutewallpapers.network.Status
import com.norrilor.cutewallpapers.widget.CustomStaggeredGridLayoutManager

class FragmentMostDownload : BaseFragment<FragmentBaseBinding>() {

    /**
     * Starting at 0 keeps canLoad false, so scrolling requests nothing until the first response
     * sets the real last page.
     */
    private var lastPage = 0
    private var currentPage = 1

    private lateinit var adapterLatest: AdapterLatestNative
    private var isLoading = false

    private fun getData(success: (data: ModelLatest) -> Unit) {
        val params = HashMap<String, String>()
        params["page"] = currentPage.toString()

        viewModel.getMostDownloaded(requireContext(), params).observe(this, {
            when (it.status) {
                Status.SUCCESS -> {
                    // The !! throws if a SUCCESS result carries no data.
                    success(it.data!!)
                    loading.dismiss()
                    setLoading(false)
                }
                Status.LOADING -> {
                    setLoading(true)
                }
                Status.ERROR -> {
                    // A failed page may be asked for again by scrolling.
                    isLoading = false
                    setLoading(false)
                }
            }
        })
    }

    private fun setupData(isFirst: Boolean? = true) {
        isLoading = true
        getData {
            lastPage = it.last_page
            // lastPage is set before this check, so it uses the count from this response. With
            // last_page 3, pages 1 to 3 are applied; after page 3, currentPage becomes 4 and
            // canLoad turns false.
            if (canLoad()) {
                if (isFirst!!) {
                    adapterLatest.setupData(it.data)
                } else {
                    adapterLatest.addMoreData(it.data)
                }
                // currentPage advances and isLoading clears only for an applied page, so a dropped
                // response leaves isLoading true and the scroll listener stops requesting.
                currentPage++
                isLoading = false
            }
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = CustomStaggeredGridLayoutManager(requireContext(), 3)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapterLatest
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                carryAd(adapterLatest, dy)

                // Load the next page once the last item is reached
                val totalItemCount = layoutManager.itemCount
                // Scrolling asks for another page only when the adapter's lastBoundPosition is the
                // final item, pages remain, and no request is running.
                if (totalItemCount - 1 == adapterLatest.lastBoundPosition && canLoad() && !isLoading) {
                    setupData(false)
                }
            }
        })

        setupData()
    }

    override fun onStarted(savedInstanceState: Bundle?) {
        super.onStarted(savedInstanceState)
        // The adapter must exist before setupRecyclerView attaches it; the !! throws if the
        // fragment has no activity.
        adapterLatest = activity?.let {
            AdapterLatestNative(it, binding.recyclerView)
        }!!
        setupRecyclerView()
        setupSwipe()
    }

    private fun canLoad(): Boolean {
        return currentPage <= lastPage
    }

    private fun setLoading(isActive: Boolean) {
        binding.swipeRefresh.isRefreshing = isActive
    }

    private fun setupSwipe() {
        binding.swipeRefresh.setOnRefreshListener {
            // The paging state is reset before the reload, so setupData requests page 1 and its
            // first-page path replaces the cleared list.
            currentPage = 1
            lastPage = 1
            adapterLatest.clearData()
            setupData()
        }
    }

}
