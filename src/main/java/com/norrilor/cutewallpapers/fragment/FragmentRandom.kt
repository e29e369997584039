/*
 * Shows wallpapers from a randomly picked source page in a three-column staggered grid, loads more
 * pages as the user scrolls, and starts over on a swipe refresh. Each setupData call goes through
 * getData to the view model. Its success callback stores last_page, fills or extends the adapter
 * and moves currentPage on. isLoading and canLoad gate the scroll listener so that only one
 * request runs at a time and none goes past last_page.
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
import page.ListPage
import kotlin.random.Random

class FragmentRandom : BaseFragment<FragmentBaseBinding>(), ListPage {

    private lateinit var adapterLatest: AdapterLatestNative

    /**
     * Stays 0 until the first response arrives, so canLoad is false and scrolling cannot ask for a
     * page before the first load returns.
     */
    private var lastPage = 0
    private var currentPage = 1
    /**
     * Picked once per fresh load and sent again with every later page of that load.
     */
    private var randomPage = 1

    private var isLoading = false
    /**
     * With last_page 3, pages 1, 2 and 3 load and currentPage reaches 4, after which this is false
     * and scrolling asks for nothing more.
     */
    private val canLoad: Boolean
        get() = (currentPage <= lastPage)

    private fun getData(callback: (ModelLatest) -> Unit) {
        viewModel.getRandom(
            requireContext(), randomPage, currentPage,
        ).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    callback(it.data!!)
                    loading.dismiss()
                    setLoading(false)
                }
                Status.LOADING -> setLoading(true)
                Status.ERROR -> {
                    // A failed page may be asked for again by scrolling.
                    isLoading = false
                    setLoading(false)
                }
                else -> {}
            }
        }
    }

    // Shows or hides the swipe refresh indicator
    private fun setLoading(refreshing: Boolean) {
        binding.swipeRefresh.isRefreshing = refreshing
    }

    private fun setupData(first: Boolean? = true) {

        // nextInt excludes its upper bound, so the value is 1 to 10; appended pages keep the value
        // already set.
        if (first == true) randomPage = Random.nextInt(1, 11)

        isLoading = true
        getData { res ->

            lastPage = res.last_page
            // If currentPage has already passed last_page, the result is dropped and isLoading
            // stays true.
            if (canLoad) {
                if (first!!) {
                    adapterLatest.setupData(res.data)
                } else {
                    binding.recyclerView.recycledViewPool.clear()
                    adapterLatest.addMoreData(res.data)
                }
                currentPage++
                isLoading = false
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {

            val customStaggeredGridLayoutManager =
                CustomStaggeredGridLayoutManager(requireContext(), 3)
            layoutManager = customStaggeredGridLayoutManager
            adapter = adapterLatest

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    carryAd(adapterLatest, dy)
                    val lastGridItemPosition = customStaggeredGridLayoutManager.itemCount - 1
                    // Asks for the next page only once the adapter has bound the last item and no
                    // request is running.
                    if (lastGridItemPosition == adapterLatest.lastBoundPosition
                        && canLoad && !isLoading
                    ) setupData(first = false)
                }
            })

        }
        setupData()
    }

    private fun setupSwipe() {
        binding.swipeRefresh.setOnRefreshListener {
            // With first defaulting to true, setupData picks a new randomPage and replaces the
            // adapter contents instead of appending.
            currentPage = 1
            lastPage = 1
            adapterLatest.clearData()
            setupData()
        }
    }

    override fun onStarted(savedInstanceState: Bundle?) {
        super.onStarted(savedInstanceState)
        // Created before setupRecyclerView, which attaches it and whose scroll listener reads it;
        // the lateinit field would throw if it were read first.
        adapterLatest = AdapterLatestNative(activity!!)
        setupRecyclerView()
        setupSwipe()
    }
}
