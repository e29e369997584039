/*
 * Shows a paged, scrolling list of wallpapers for one category chosen by the DATA string extra,
 * fetching pages from the view model and appending them to an AdapterLatest as the user nears the
 * end. setupRecyclerView starts the first request; the scroll listener and setupData then share
 * currentPage, lastPage and isLoading to request each later page once, in order. getData routes
 * each request to the view-model call for the category and turns LOADING, SUCCESS and ERROR states
 * into the loading indicator, the callback, or a retry-or-finish dialog. Lifecycle overrides add
 * interstitial and paywall checks driven by AppPreferences and GlobalData.
 */
package com.norrilor.cutewallpapers.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norrilor.cutewallpapers.AppPreferences
import com.norrilor.cutewallpapers.GlobalData
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.adapter.AdapterLatest
import com.norrilor.cutewallpapers.ads.AdManagerCas
import com.norrilor.cutewallpapers.base.BaseActivity
import com.norrilor.cutewallpapers.databinding.ActivityWallpaperListBinding
import com.norrilor.cutewallpapers.dialog.DialogNoConnection
import com.norrilor.cutewallpapers.enum_.Wallpaper
import com.norrilor.cutewallpapers.model.ModelLatest
import com.norrilor.cutewallpapers.network.Status
import com.norrilor.cutewallpapers.widget.CustomStaggeredGridLayoutManager

class ActivityWallpaperList2 : BaseActivity<ActivityWallpaperListBinding>() {
    companion object{
        /**
         * Intent extra key whose value is compared against Wallpaper names by getData and getTitle
         * to choose the request and the toolbar title.
         */
        const val DATA = "DATA"
    }
    private val adapterLatest = AdapterLatest()
    /**
     * Next page to request, starting at 1; it only advances after a successful page is put into
     * the adapter, so a retry asks for the same page again.
     */
    private var currentPage = 1
    /**
     * last_page from the latest response; while it is 0 before the first response, canLoad is
     * false and scrolling cannot trigger a request.
     */
    private var lastPage = 0
    /**
     * Set before each request so the scroll listener does not start a second one while a page is
     * in flight.
     */
    private var isLoading = false
    /**
     * Each call builds a fresh map holding only the current page and adds a new observer to the
     * returned result, owned by this activity; a type matching no branch sends no request and
     * never calls back.
     */
    fun getData(callback: (latests: ModelLatest)->Unit){
        val map = HashMap<String, String>()
        map["page"] = currentPage.toString()
        val type = intent.getStringExtra(DATA)
        if (type == Wallpaper.popular.name){
            val result = viewModel.getPopular(this,map)
            result.observe(this, Observer {
                when(it.status){
                    Status.SUCCESS -> {
                        // The non-null assertion means a SUCCESS state without data throws here
                        // rather than reaching the callback.
                        val data = it.data!!
                        callback(data)
                        loading.dismiss()
                        setLoading(false)
                    }
                    Status.LOADING -> setLoading(true)
                    Status.ERROR -> {
                        setLoading(false)
                        // Retry calls getData again with the same callback, so the map is rebuilt
                        // with the unchanged currentPage; the second action closes the activity.
                        DialogNoConnection(this).show({
                            getData(callback)
                        },{
                            finish()
                        })
                    }
                }
            })

        } else if (type == Wallpaper.downloaded.name){
            val result = viewModel.getMostDownloaded(this,map)
            result.observe(this, Observer {
                when(it.status){
                    Status.SUCCESS -> {
                        val data = it.data!!
                        callback(data)
                        loading.dismiss()
                        setLoading(false)
                    }
                    Status.LOADING -> setLoading(true)
                    Status.ERROR -> {
                        setLoading(false)
                        DialogNoConnection(this).show({
                            getData(callback)
                        },{
                            finish()
                        })
                    }
                }
            })

        } else if (type == Wallpaper.latest.name){
            val result = viewModel.getLatest(this,map)
            result.observe(this, Observer {
                when(it.status){
                    Status.SUCCESS -> {
                        val data = it.data!!
                        callback(data)
                        loading.dismiss()
                        setLoading(false)
                    }
                    Status.LOADING -> setLoading(true)
                    Status.ERROR -> {
                        setLoading(false)
                        DialogNoConnection(this).show({
                            getData(callback)
                        },{
                            finish()
                        })
                    }
                }
            })


        } else if (type == Wallpaper.premium.name){
            // Premium and free share one endpoint and differ only by this id, 1 here and 0 in the
            // free branch.
            map["id"] = "1"
            val result = viewModel.getPremiumOrFree(this,map)
            result.observe(this, Observer {
                when(it.status){
                    Status.SUCCESS -> {
                        val data = it.data!!
                        callback(data)
                        loading.dismiss()
                        setLoading(false)
                    }
                    Status.LOADING -> setLoading(true)
                    Status.ERROR -> {
                        setLoading(false)
                        DialogNoConnection(this).show({
                            getData(callback)
                        },{
                            finish()
                        })
                    }
                }
            })

        } else if (type == Wallpaper.free.name){
            map["id"] = "0"
            val result = viewModel.getPremiumOrFree(this,map)
            result.observe(this, Observer {
                when(it.status){
                    Status.SUCCESS -> {
                        val data = it.data!!
                        callback(data)
                        loading.dismiss()
                        setLoading(false)
                    }
                    Status.LOADING -> setLoading(true)
                    Status.ERROR -> {
                        setLoading(false)
                        DialogNoConnection(this).show({
                            getData(callback)
                        },{
                            finish()
                        })
                    }
                }
            })

        } else if (type == Wallpaper.live.name){
            val result = viewModel.getLive(this,map)
            result.observe(this, Observer {
                when(it.status){
                    Status.SUCCESS -> {
                        val data = it.data!!
                        callback(data)
                        loading.dismiss()
                        setLoading(false)
                    }
                    Status.LOADING -> setLoading(true)
                    Status.ERROR -> {
                        setLoading(false)
                        DialogNoConnection(this).show({
                            getData(callback)
                        },{
                            finish()
                        })
                    }
                }
            })

        } else if (type == Wallpaper.random.name){
            val result = viewModel.getRandom(this,map)
            result.observe(this, Observer {
                when(it.status){
                    Status.SUCCESS -> {
                        val data = it.data!!
                        callback(data)
                        loading.dismiss()
                        setLoading(false)
                    }
                    Status.LOADING -> setLoading(true)
                    Status.ERROR -> {
                        setLoading(false)
                        DialogNoConnection(this).show({
                            getData(callback)
                        },{
                            finish()
                        })
                    }
                }
            })
        }
    }

    /**
     * Maps the category name to a tab string resource; any unmatched name yields an empty title.
     */
    private fun getTitle(type: String): String{
        if (type == Wallpaper.downloaded.name){
            return getString(R.string.tab_most_download)
        }
        else if (type == Wallpaper.latest.name){
            return getString(R.string.tab_latest)
        }
        else if (type == Wallpaper.popular.name){
            return getString(R.string.tab_popular)
        }
        else if (type == Wallpaper.premium.name){
            return getString(R.string.tab_premium)
        }
        else if (type == Wallpaper.free.name){
            return getString(R.string.tab_free)
        }
        else if (type == Wallpaper.live.name){
            return getString(R.string.tab_live)
        }
        else if (type == Wallpaper.random.name){
            return getString(R.string.tab_random)
        }
        return ""
    }

    private fun setLoading(isActive: Boolean){
        if (isActive){
            loading.show()
        } else loading.dismiss()
    }

    /**
     * Passing null throws at the assertion below; true replaces the adapter contents and false
     * appends. Example: the first call with currentPage 1 gets last_page 5, canLoad gives 5 >= 1,
     * the list is replaced and currentPage becomes 2.
     */
    fun setupData(isNewData: Boolean? = true){
        isLoading = true
        getData {
            lastPage = it.last_page
            // If the response reports fewer pages than the one requested, nothing is added and
            // currentPage and isLoading keep their values.
            if (canLoad()){
                if (isNewData!!){
                    adapterLatest.setupData(it.data)
                } else adapterLatest.addMoreData(it.data)
                // After page 5 of 5 this becomes 6, so canLoad (5 >= 6) turns false and the
                // listener stops requesting.
                currentPage++
                isLoading = false
            }
        }
    }
    private fun setupRecyclerView(){
        binding.apply {
            val manager = CustomStaggeredGridLayoutManager(this@ActivityWallpaperList2, 3)
            recyclerView.layoutManager = manager
            recyclerView.adapter = adapterLatest
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // load the next page once the last item is fully visible
                    val itemCount = manager.itemCount
                    val lastVisible = manager.findLastCompletelyVisibleItemPosition()
                    // With 30 items, this holds once position 29 is completely visible; smaller
                    // scrolls that keep the last item fully visible repeat the check, which the
                    // two guards below keep to a single request.
                    if (itemCount - 1 == lastVisible){
                        if (canLoad()){
                            if (!isLoading){
                                setupData(false)
                            }
                        }
                    }
                }
            })
            // The first page is requested directly because canLoad is still false before any
            // response has set lastPage.
            setupData()
        }
    }
    /**
     * True while the next page number does not exceed the last page the server reported.
     */
    fun canLoad(): Boolean{
        return lastPage >= currentPage
    }

    override fun onBackPressed() {
        // The superclass handles back first, then the event is logged and the ad check runs.
        super.onBackPressed()
        Firebase.analytics.logEvent("onBackPressed_activity", null)
        // Reaching the inner checks means instance was non-null here, which is what keeps the
        // assertion on interstitialFrequency from throwing.
        if (AppPreferences.instance?.interstitialOnBackPressed == true) {
            if (counter >= AppPreferences.instance?.interstitialFrequency!!) {
                if (AppPreferences.instance != null) {
                    if (!AppPreferences.instance!!.purchase) {
                        AdManagerCas.showInterstitial(this, "onBackPressed_ActivityWallpaperList2") {

                        }
                    }
                }
            }
            // The counter grows on every back press while this option is on, whether or not an ad
            // was shown or the user has purchased.
            counter += 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The recycler view is set up and the first request started before the title is read; a
        // missing DATA extra makes the assertion on the next line throw.
        setupRecyclerView()
        binding.toolbarTitle.text = getTitle(intent.getStringExtra(DATA)!!)
        binding.toolbarBack.setOnClickListener {
            onBackPressed()
        }

        // This runs when the back-press option is off, so the preference decides whether the
        // interstitial check happens on opening or on leaving the screen; the same frequency
        // counter is used either way.
        if (AppPreferences.instance?.interstitialOnBackPressed == false) {
            if (counter >= AppPreferences.instance?.interstitialFrequency!!) {
                if (AppPreferences.instance != null) {
                    if (!AppPreferences.instance!!.purchase) {
                        AdManagerCas.showInterstitial(this, "onCreate_ActivityWallpaperList2") {

                        }
                    }
                }
            }
            counter += 1
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item routes to the same back handling, and the superclass result is still
        // returned.
        if (item.itemId == android.R.id.home) this.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // All three conditions must hold: the preference, the pending foreground flag and no
        // purchase.
        if (AppPreferences.instance?.showAppReturnPaywall == true) {
            if (GlobalData.instance?.showPaywallOnMoveToForeground == true) {
                if (AppPreferences.instance != null) {
                    if (!AppPreferences.instance!!.purchase) {
                        getSubscriptionProducts()

                        // The flag is cleared only on this path, so a purchased user leaves it set
                        // and later checks skip at the purchase test.
                        GlobalData.instance?.showPaywallOnMoveToForeground = false
                    }
                }
            }
        }
    }

    /**
     * Only delegates to the superclass; the result observers are tied to this activity as owner.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }
}
