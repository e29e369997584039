/*
 * Shows live wallpapers in a three-column staggered grid, fetching pages from the view model and
 * appending them as the user scrolls to the end. currentPage, lastPage and isLoading are shared by
 * the scroll listener, the loader and the pull-to-refresh handler. The scroll listener asks for a
 * page only while currentPage does not pass lastPage and no request is running. Refresh resets the
 * counters and clears the adapter before loading page one again.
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

/**
 * The Live tab: the live (GIF and video) wallpapers, page by page, like the Popular tab.
 */
class FragmentLive : BaseFragment<FragmentBaseBinding>() {
    private lateinit var adapterLatest: AdapterLatestNative
    /**
     * Next page to request, counting from 1; it advances only after a page has been shown.
     */
    private var currentPage = 1
    /**
     * 0 until the first answer; setupData does not check canLoad before requesting, so the first
     * page still loads.
     */
    private var lastPage = 0
    private var isLoading = false

    override fun onStarted(savedInstanceState: Bundle?) {
        super.onStarted(savedInstanceState)
        adapterLatest = AdapterLatestNative(activity!!)
        setupRecyclerView()
        setupSwipe()
    }

    private fun canLoad() = currentPage <= lastPage
    private fun getData(block: (data: ModelLatest) -> Unit) {
        viewModel.getLive(requireContext(), currentPage).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A SUCCESS with null data throws here.
                    block(it.data!!)
                    loading.dismiss()
                    setLoading(false)
                }
                Status.LOADING -> setLoading(true)
                Status.ERROR -> {
                    // A failed page may be asked for again by scrolling.
                    isLoading = false
                    setLoading(false)
                }
            }
        }
    }

    private fun setLoading(load: Boolean) {
        binding.swipeRefresh.isRefreshing = load
    }

    private fun setupData(isReset: Boolean = true) {
        isLoading = true
        getData {
            // lastPage comes from each answer, so canLoad is checked against fresh data: with
            // last_page 3, pages 1 to 3 are shown, and a page answered while currentPage is 4 is
            // dropped.
            lastPage = it.last_page
            if (canLoad()) {
                // A reset replaces the list; a load triggered by scrolling appends to it.
                if (isReset) adapterLatest.setupData(it.data) else adapterLatest.addMoreData(it.data)
                currentPage++
                isLoading = false
            }
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = CustomStaggeredGridLayoutManager(requireContext(), 3)
        binding.apply {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapterLatest
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    carryAd(adapterLatest, dy)
                    // append the next page once the end of the list is reached
                    if (layoutManager.itemCount - 1 == adapterLatest.lastBoundPosition && canLoad() && !isLoading)
                        setupData(false)
                }
            })
            setupData()
        }
    }

    private fun setupSwipe() {
        binding.swipeRefresh.setOnRefreshListener {
            currentPage = 1
            // lastPage 1 lets canLoad pass for page one until the answer brings the real value.
            lastPage = 1
            adapterLatest.clearData()
            setupData()
        }
    }
}
