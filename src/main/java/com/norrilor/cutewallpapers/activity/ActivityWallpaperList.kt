/*
 * Loads a category's wallpapers page by page into a three-column staggered grid. setupData asks
 * viewModel.getList for currentPage; the first call replaces the adapter's list and later calls,
 * started by the scroll listener, append. currentPage, lastPage and isLoading decide whether the
 * listener may request another page.
 */
package com.norrilor.cutewallpapers.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.cutewallpapers.adapter.AdapterLatest
import com.norrilor.cutewallpapers.base.BaseActivity
import com.norrilor.cutewallpapers.databinding.ActivityWallpaperListBinding
import com.norrilor.cutewallpapers.dialog.DialogNoConnection
import com.norrilor.cutewallpapers.model.ModelCategories
import com.norrilor.cutewallpapers.model.ModelLatest
import com.norrilor.cutewallpapers.network.Status
import com.norrilor.cutewallpapers.widget.CustomStaggeredGridLayoutManager

/**
 * The wallpapers of one category, opened by AdapterCategories with the category under "item".
 */
class ActivityWallpaperList : BaseActivity<ActivityWallpaperListBinding>() {
    private val adapterLatest = AdapterLatest()
    private lateinit var item: ModelCategories.Data
    /**
     * The next page to request; it rises by one after each page is added.
     */
    private var currentPage = 1
    /**
     * 0 until the first response arrives, so canLoad reads false before then.
     */
    private var lastPage = 0
    private var isLoading = false

    private fun getData(callback: (latests: ModelLatest) -> Unit) {
        // Each call adds a new observer bound to this activity's lifecycle.
        viewModel.getList(this, item.id, currentPage).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    callback(it.data!!)
                    loading.dismiss()
                }
                Status.LOADING -> loading.show()
                Status.ERROR -> {
                    loading.dismiss()
                    // The first action requests the same page again with the same callback; the
                    // second closes the screen.
                    DialogNoConnection(this).show({
                        getData(callback)
                    }, {
                        finish()
                    })
                }
            }
        }
    }

    private fun setupData(isNewData: Boolean = true) {
        isLoading = true
        getData {
            lastPage = it.last_page
            // Checked after lastPage is set: with last_page 3, pages 1 to 3 are added, then
            // currentPage becomes 4 and requests stop.
            if (canLoad()) {
                if (isNewData) {
                    adapterLatest.setupData(it.data)
                } else adapterLatest.addMoreData(it.data)
                // currentPage grows and isLoading clears only when a page was added.
                currentPage++
                isLoading = false
            }
        }
    }

    private fun canLoad(): Boolean {
        return currentPage <= lastPage
    }

    private fun setupRecyclerView() {
        val manager = CustomStaggeredGridLayoutManager(this, 3)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapterLatest
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // load the next page once the last item is fully visible
                if (manager.itemCount - 1 == manager.findLastCompletelyVisibleItemPosition() && canLoad() && !isLoading) {
                    setupData(false)
                }
            }
        })
        setupData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        item = intent.getSerializableExtra("item") as ModelCategories.Data
        binding.toolbarTitle.text = item.name
        binding.toolbarBack.setOnClickListener {
            onBackPressed()
        }
        setupRecyclerView()
    }
}
