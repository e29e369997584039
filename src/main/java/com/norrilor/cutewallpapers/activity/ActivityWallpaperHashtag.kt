/*
 * Shows a three-column staggered grid of wallpapers for the hashtag passed in the launching
 * intent, loaded page by page. onCreate reads the hashtag, builds the grid and starts the first
 * load. setupData fetches through getData, then either replaces or appends the adapter items and
 * advances currentPage. A scroll listener calls setupData again when the last item is fully
 * visible, guarded by the isLoading flag and by canLoad.
 */
package com.norrilor.cutewallpapers.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.cutewallpapers.adapter.AdapterLatest
import com.norrilor.cutewallpapers.base.BaseActivity
import com.norrilor.cutewallpapers.databinding.ActivityWallpaperListBinding
import com.norrilor.cutewallpapers.dialog.DialogNoConnection
import com.norrilor.cutewallpapers.model.ModelLatest
import com.norrilor.cutewallpapers.network.Status
import com.norrilor.cutewallpapers.widget.CustomStaggeredGridLayoutManager
import kotlinx.coroutines.launch

class ActivityWallpaperHashtag : BaseActivity<ActivityWallpaperListBinding>() {

    private val adapterLatest: AdapterLatest = AdapterLatest()
    private lateinit var hashtag: String
    /**
     * Stays 0 until the first response arrives, then holds that response's last_page.
     */
    private var lastPage: Int = 0
    private var currentPage: Int = 1
    private var isLoading: Boolean = false


    /**
     * With last_page 3, pages 1 to 3 pass and page 4 fails.
     */
    private fun canLoad(): Boolean {
        return currentPage <= lastPage
    }

    private fun getData(callback: (responseBody: ModelLatest) -> Unit) {
        lifecycleScope.launch {
            // Collected once for each request, so a return to the screen fetches nothing again.
            viewModel.getSearch(this@ActivityWallpaperHashtag, hashtag).collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        callback(resource.data!!)
                        setLoading(false)
                    }

                    Status.ERROR -> {
                        setLoading(false)
                        // The dialog either retries the same request with the same callback or
                        // closes the screen.
                        DialogNoConnection(this@ActivityWallpaperHashtag)
                            .show(onRefresh = {
                                getData(callback)
                            }) {
                                finish()
                            }
                    }

                    Status.LOADING -> {
                        setLoading(true)
                    }

                    else -> {

                    }
                }
            }
        }
    }

    private fun setLoading(isActive: Boolean) {

    }

    private fun setupData(first: Boolean? = true) {
        // Set before the request so the scroll listener cannot start a second load. It is cleared
        // only when a page is accepted, so once currentPage passes lastPage it stays true and no
        // later load starts.
        isLoading = true
        getData { latest ->
            lastPage = latest.last_page

            if (canLoad()) {
                // The first load replaces the adapter contents, and later loads append to them.
                if (first!!) {
                    adapterLatest.setupData(latest.data)
                } else {
                    adapterLatest.addMoreData(latest.data)
                }
                currentPage++
                isLoading = false
            }


        }
    }


    private fun setupRecyclerView() {
        binding.apply {
            val verticalLayoutManager = CustomStaggeredGridLayoutManager(
                this@ActivityWallpaperHashtag,
                3
            )
            recyclerView.setLayoutManager(verticalLayoutManager)
            recyclerView.adapter=adapterLatest

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Fires only when the last item is fully shown, for example position 29 of 30
                    // items.
                    if (verticalLayoutManager.getItemCount() - 1 == verticalLayoutManager.findLastCompletelyVisibleItemPosition()) {
                        if (canLoad() && !isLoading) {
                            setupData(false)
                        }
                    }
                }
            })
        }
        setupData()
    }

    companion object {

    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A missing "hashtag" extra throws here, before the grid is built.
        hashtag = intent.getStringExtra("hashtag")!!
        setupRecyclerView()
        binding.apply {
            toolbarTitle.text = "#"+hashtag
            toolbarBack.setOnClickListener {
                onBackPressed()
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home action is treated as back and is still passed on to the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
