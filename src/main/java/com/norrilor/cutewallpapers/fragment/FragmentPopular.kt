/*
 * Shows popular items in a three-column staggered grid, one page at a time, with swipe-to-refresh.
 * setupData requests currentPage. On success it stores the server's last page, replaces or appends
 * the adapter's items and advances currentPage. The scroll listener asks for the next page, and a
 * refresh resets paging. currentPage, lastPage and isLoading are shared by these paths and gate
 * each new request.
 */
package com.norrilor.cutewallpapers.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.cutewallpapers.adapter.AdapterLatestNative
import com.norrilor.cutewallpapers.base.BaseFragment
import com.norrilor.cutewallpapers.databinding.FragmentBaseBinding
import com.norrilor.cutewallpapers.model.ModelLatest
import com.norrilor.cutewallpapers.network.Status
import com.norrilor.cutewallpapers.widget.CustomStaggeredGridLayoutManager
import listener.FragmentListener

class FragmentPopular : BaseFragment<FragmentBaseBinding>(), FragmentListener {
    private lateinit var adapterLatest: AdapterLatestNative
    /**
     * Next page to request; it advances only after a page has been shown.
     */
    private var currentPage = 1
    /**
     * Last page reported by the server; it is 0 until the first response arrives, so canLoad is
     * false before then.
     */
    private var lastPage = 0
    private var isLoading = false

    override fun onStarted(savedInstanceState: Bundle?) {
        super.onStarted(savedInstanceState)
        adapterLatest = AdapterLatestNative(activity!!)
        setupRecyclerView()
        setupSwipe()
    }

    /**
     * Example: with last_page 3, pages 1 to 3 load, currentPage then becomes 4 and scrolling stops
     * requesting.
     */
    private fun canLoad() = currentPage <= lastPage
    private fun getData(block: (data: ModelLatest) -> Unit) {
        // Observes the response for the current page, tied to this fragment's lifecycle; only
        // SUCCESS runs block, with the data asserted non-null.
        viewModel.getPopular(requireContext(), currentPage).observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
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
        })
    }

    private fun setLoading(load: Boolean) {
        binding.swipeRefresh.isRefreshing = load
    }

    /**
     * isReset true replaces the adapter's items, false appends them.
     */
    private fun setupData(isReset: Boolean? = true) {
        // Set before the request so the scroll listener cannot start a second one.
        isLoading = true
        getData {
            lastPage = it.last_page
            if (canLoad()) {
                if (isReset!!) adapterLatest.setupData(it.data) else adapterLatest.addMoreData(it.data)
                currentPage++
                isLoading = false
            }
        }
    }

    private fun setupRecyclerView() {
        // Three columns.
        val layoutManager = CustomStaggeredGridLayoutManager(requireContext(), 3)
        binding.apply {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapterLatest
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    carryAd(adapterLatest, dy)
                    // append the next page once the end of the list is reached
                    val lastItem = layoutManager.itemCount - 1
                    // Fires only when itemCount - 1 equals adapterLatest.lastBoundPosition exactly.
                    // isLoading blocks a second request while one page is still pending.
                    if (lastItem == adapterLatest.lastBoundPosition && canLoad() && !isLoading)
                        setupData(false)
                }
            })
            setupData()
        }
    }

    private fun setupSwipe() {
        binding.swipeRefresh.setOnRefreshListener {
            // Paging restarts at page 1, and the cleared adapter is filled again by the reset
            // load.
            currentPage = 1
            lastPage = 1
            adapterLatest.clearData()
            setupData()
        }
    }
}
