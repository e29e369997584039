/*
 * Shows the latest wallpapers page by page in a three-column staggered grid through
 * AdapterLatestNative, fetched with the view model's getLatest. setupData asks for currentPage. On
 * success it stores last_page, replaces or appends rows and advances currentPage, while isLoading
 * blocks overlapping requests. The next page is triggered when the adapter's lastBoundPosition
 * reaches the last item index. Each scroll also passes dy to carryAd. The adapter needs the
 * activity, so onStarted builds it before the list is set up, and swipe refresh resets paging and
 * clears the rows before reloading.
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
import component.FragmentComponent

class FragmentLatest : BaseFragment<FragmentBaseBinding>(), FragmentComponent {

    private var lastPage = 0
    private var currentPage = 1
    private var isLoading = false
    /**
     * Created in onStarted; using it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterLatest: AdapterLatestNative
    private fun canLoad() = currentPage <= lastPage
    private fun getData(callback: (ModelLatest) -> Unit) {
        viewModel.getLatest(requireContext(), currentPage).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    callback(it.data!!)
                    // loading is dismissed only on SUCCESS, after the rows have been handed to the
                    // callback.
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

    private fun setLoading(isActive: Boolean) {
        binding.swipeRefresh.isRefreshing = isActive
    }

    private fun setupData(isReset: Boolean = true) {
        isLoading = true
        getData {
            lastPage = it.last_page
            // Example: with last_page 4, loading page 2 passes and currentPage becomes 3. After
            // page 4 canLoad() turns false and scrolling stops loading.
            if (canLoad()) {
                if (isReset) {
                    adapterLatest.setupData(it.data)
                } else {
                    adapterLatest.addMoreData(it.data)
                }
                currentPage++
                isLoading = false
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            val staggeredGridLayoutManager = CustomStaggeredGridLayoutManager(requireContext(), 3)
            layoutManager = staggeredGridLayoutManager
            adapter = adapterLatest
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Every scroll event passes its vertical delta to carryAd with the adapter,
                    // even when no page loads.
                    carryAd(adapterLatest, dy)
                    // itemCount is read on each scroll, so it includes rows just appended by the
                    // previous page.
                    val lastItem = staggeredGridLayoutManager.itemCount - 1
                    // The next page loads when lastBoundPosition equals the last item index and no
                    // load is pending.
                    if (lastItem == adapterLatest.lastBoundPosition) {
                        if (canLoad() && !isLoading) {
                            setupData(false)
                        }
                    }
                }
            })
            // The first load runs once the adapter and scroll listener are attached.
            setupData()
        }
    }

    private fun setupSwipe() {
        binding.swipeRefresh.setOnRefreshListener {
            // The next response overwrites lastPage, and currentPage 1 makes the reload start from
            // the first page.
            lastPage = 1
            currentPage = 1
            adapterLatest.clearData()
            setupData()
        }
    }

    override fun onStarted(savedInstanceState: Bundle?) {
        super.onStarted(savedInstanceState)
        // activity!! throws if the fragment isn't attached, so this must run in onStarted before
        // setupRecyclerView uses the adapter.
        adapterLatest = AdapterLatestNative(activity!!)
        setupRecyclerView()
        setupSwipe()
    }

}
