/*
 * Shows categories page by page in a one-column staggered grid, fetched through the view model's
 * getCategories. setupData asks for currentPage. On success it stores last_page, replaces or
 * appends the adapter's rows and moves currentPage forward. The scroll listener calls it again
 * when the last item is fully visible, and isLoading keeps requests from overlapping. onStarted
 * builds the list, which starts the first load, and then wires the swipe refresh, which resets
 * paging and clears the rows before reloading.
 */
package com.norrilor.cutewallpapers.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.cutewallpapers.adapter.AdapterCategories
import com.norrilor.cutewallpapers.base.BaseFragment
import com.norrilor.cutewallpapers.databinding.FragmentBaseBinding
import com.norrilor.cutewallpapers.model.ModelCategories
import com.norrilor.cutewallpapers.network.Status
import com.norrilor.cutewallpapers.widget.CustomStaggeredGridLayoutManager
import component.FragmentComponent

class FragmentCategories : BaseFragment<FragmentBaseBinding>(), FragmentComponent {

    private val adapterCategories = AdapterCategories()

    private var lastPage = 0
    private var currentPage = 1
    /**
     * Set while a page request is out, so scrolling doesn't start a second one.
     */
    internal var isLoading = false
    /**
     * lastPage is 0 until the first response arrives, so this is false before then and scrolling
     * can't trigger a load.
     */
    internal fun canLoad() = currentPage <= lastPage
    private fun getData(callback: (ModelCategories) -> Unit) {
        viewModel.getCategories(requireContext(), currentPage).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A SUCCESS result is taken to carry data, and the rows are handed over before
                    // the spinner stops.
                    callback(it.data!!)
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

    internal fun setupData(isReset: Boolean = true) {
        isLoading = true
        getData {
            lastPage = it.last_page
            // Example: with last_page 3, page 1 passes and currentPage becomes 2. After page 3 it
            // is 4, and further scrolls load nothing.
            if (canLoad()) {
                if (isReset) {
                    adapterCategories.setupData(it.data)
                } else {
                    adapterCategories.addMoreData(it.data)
                }
                currentPage++
                isLoading = false
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            // A span count of 1 gives a single column.
            val staggeredGridLayoutManager = CustomStaggeredGridLayoutManager(requireContext(), 1)
            layoutManager = staggeredGridLayoutManager
            adapter = adapterCategories
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Load the next page once the last item is fully visible
                    val lastItem = staggeredGridLayoutManager.itemCount - 1
                    val currentItem = staggeredGridLayoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastItem == currentItem) {
                        if (canLoad() && !isLoading) {
                            setupData(false)
                        }
                    }
                }
            })
            // The first load starts only after the adapter and listener are in place.
            setupData()
        }
    }

    private fun setupSwipe() {
        binding.swipeRefresh.setOnRefreshListener {
            // The next response overwrites lastPage. Resetting currentPage to 1 makes the reload
            // fetch the first page, and clearing the adapter first keeps old rows from staying on
            // screen.
            lastPage = 1
            currentPage = 1
            adapterCategories.clearData()
            setupData()
        }
    }

    override fun onStarted(savedInstanceState: Bundle?) {
        super.onStarted(savedInstanceState)
        setupRecyclerView()
        setupSwipe()
    }
}
