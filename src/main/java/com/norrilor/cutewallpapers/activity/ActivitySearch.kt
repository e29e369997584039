/*
 * Searches wallpapers by a typed query and pages the results into a three-column staggered grid.
 * Submitting the search box resets paging, stores the query and calls setupData, which asks
 * getData for the current page. Each reply sets lastPage, and canLoad compares it with currentPage
 * so the scroll listener asks for the next page only while more remain and isLoading is false.
 * Interstitials on opening or on back press follow a counter rule, and a return paywall may open
 * on resume.
 */
package com.norrilor.cutewallpapers.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norrilor.cutewallpapers.AppPreferences
import com.norrilor.cutewallpapers.GlobalData
import com.norrilor.cutewallpapers.adapter.AdapterLatest
import com.norrilor.cutewallpapers.ads.AdManagerCas
import com.norrilor.cutewallpapers.base.BaseActivity
import com.norrilor.cutewallpapers.databinding.ActivitySearchBinding
import com.norrilor.cutewallpapers.dialog.DialogNoConnection
import com.norrilor.cutewallpapers.model.ModelLatest
import com.norrilor.cutewallpapers.network.Status
import com.norrilor.cutewallpapers.widget.CustomStaggeredGridLayoutManager

class ActivitySearch : BaseActivity<ActivitySearchBinding>() {
    private val adapterLatest = AdapterLatest()
    /**
     * Set from each reply's last_page; while it is still 0, canLoad is false, so scrolling cannot
     * request anything before the first reply.
     */
    private var lastPage = 0
    private var currentPage = 1
    /**
     * Holds the submitted query; setupData and getData read it, so they must run only after a
     * search has been submitted or the lateinit access throws.
     */
    private lateinit var search: String
    /**
     * True from the start of a request until its page is shown.
     */
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Firebase.analytics.logEvent("onCreate_activity",null)
        // The interstitial is shown on opening only when it is not shown on back press
        if (AppPreferences.getInstance()?.interstitialOnBackPressed == false) {
            // The ad shows once counter has reached interstitialFrequency and there is no
            // purchase; counter rises by one on every entry whether or not it shows, and the !!
            // throws if the preferences or the frequency are null.
            if (counter >= AppPreferences.getInstance()?.interstitialFrequency!!) {
                if (AppPreferences.getInstance()?.purchase == false) AdManagerCas.showInterstitial(
                    this,
                    "onCreate_ActivitySearch"
                ) { }
            }
            counter++
        }
        setupButton()
        setupSearchView()
        setupRecyclerView()
        // Pull-to-refresh only hides its indicator; it does not reload anything.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
        }
    }


    /**
     * first true replaces the list and false appends. Example: a reply with last_page 3 while
     * currentPage is 1 shows page 1 and moves currentPage to 2; after pages 2 and 3 it is 4,
     * canLoad turns false and no more pages are requested.
     */
    fun setupData(first: Boolean? = true) {
        binding.swipeRefresh.isRefreshing = true
        isLoading = true
        val query = search
        getData {
            // A late page of an earlier query is dropped.
            if (query != search) return@getData
            lastPage = it.last_page
            if (canLoad()) {
                if (first!!) adapterLatest.setupData(it.data) else adapterLatest.addMoreData(it.data)
                currentPage++
                binding.swipeRefresh.isRefreshing = false
                isLoading = false
            }
        }
    }

    private fun setupRecyclerView() {
        val gridLayoutManager = CustomStaggeredGridLayoutManager(this, 3)
        binding.recyclerView.apply {
            layoutManager = gridLayoutManager
            adapter = adapterLatest
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // onScrolled fires many times per gesture, so the isLoading check keeps a
                    // single request in flight once the last item is fully visible.
                    if (gridLayoutManager.findLastCompletelyVisibleItemPosition() == gridLayoutManager.itemCount - 1 && canLoad() && !isLoading) {
                        setupData(false)
                    }
                }
            })
        }
    }

    fun canLoad(): Boolean {
        return currentPage <= lastPage
    }

    private fun setupButton() {
        binding.buttonBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupSearchView() {
        // Reacts to the keyboard's search action or to an Enter key-down; any other action returns
        // false so the view handles it normally.
        binding.searchText.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH) ||
                ((event != null) &&
                        (event.keyCode == KeyEvent.KEYCODE_ENTER) &&
                        (event.action == KeyEvent.ACTION_DOWN))
            ) {
                currentPage = 1
                search = v.text.toString()
                adapterLatest.clearData()
                setupData()
                hideKeyboard(v)
                binding.searchText.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun hideKeyboard(v: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }


    override fun onBackPressed() {
        // super runs first and finishes the screen, then the counter rule from onCreate applies,
        // here only when ads are set to show on back press.
        super.onBackPressed()
        Firebase.analytics.logEvent("onBackPressed_activity",null)
        if (AppPreferences.getInstance()?.interstitialOnBackPressed == true) {
            if (counter >= AppPreferences.getInstance()?.interstitialFrequency!!) {
                if (AppPreferences.getInstance()?.purchase == false) AdManagerCas.showInterstitial(
                    this,
                    "onBackPressed_ActivitySearch"
                ) { }
            }
            counter++
        }

    }

    /**
     * Request parameters are read from currentPage and search at call time. On SUCCESS the data
     * must be non-null because of the !!; on ERROR the retry button calls getData again with the
     * same callback, rereading both values, and cancel finishes the activity.
     */
    fun getData(callback: (ModelLatest) -> Unit) {
        val map = HashMap<String, String>()
        map["page"] = currentPage.toString()
        map["query"] = search
        viewModel.getSearch(this, map).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    callback(it.data!!)
                    loading.dismiss()
                }

                Status.LOADING -> {
                    loading.show()
                }

                Status.ERROR -> {
                    loading.dismiss()
                    DialogNoConnection(this).show(
                        onRefresh = { getData(callback) },
                        onCancel = { finish() }
                    )
                }


            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The paywall opens only when the remote setting allows it, a move to the foreground was
        // flagged and there is no purchase; clearing the flag limits it to once per return.
        if (AppPreferences.getInstance()?.showAppReturnPaywall ==true) {

            if (GlobalData.getInstance()?.showPaywallOnMoveToForeground == true) {
                if (AppPreferences.getInstance()?.purchase == false) {
                    getSubscriptionProducts()
                    GlobalData.getInstance()?.showPaywallOnMoveToForeground = false
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    companion object
}
