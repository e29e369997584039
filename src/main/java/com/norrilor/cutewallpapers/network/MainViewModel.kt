/*
 * Wraps each ApiServices call in a stream that first reports loading, then checks connectivity,
 * then reports the fetched data, a generic error or no-internet as Resource states. The six paged
 * endpoints return LiveData built with liveData on Dispatchers.IO, so each request runs once the
 * LiveData gets an active observer. Search returns a cold Flow instead, which downloads the whole
 * list and filters it locally by tag. No state is kept between calls.
 */
package com.norrilor.cutewallpapers.network

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.norrilor.cutewallpapers.activity.App
import com.norrilor.cutewallpapers.model.ModelCategories
import com.norrilor.cutewallpapers.model.ModelLatest
import com.norrilor.cutewallpapers.model.ModelSettings
import com.norrilor.cutewallpapers.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toList
import kotlin.random.Random

/**
 * Every getter builds a new stream on each call, so a caller that calls the getter again sends a
 * new request instead of reusing the earlier result.
 */
class MainViewModel(private val apiService: ApiServices) : ViewModel() {

    /**
     * Of the paged getters, only this one and getList log the exception through App.log before
     * reporting an error.
     */
    fun getCategories(context: Context, page: Int): LiveData<Resource<ModelCategories>> = liveData(Dispatchers.IO) {
        emit(Resource.loading())
        if (Utils.isInternetAvailable(context)) {
            try {
                emit(Resource.success(apiService.getCategories(page)))
            } catch (exception: Exception) {
                App.log(exception.message.toString())
                App.log(exception.toString())
                emit(Resource.error())
            }
        } else {
            emit(Resource.noInternet())
        }
    }

    fun getLatest(context: Context, page: Int): LiveData<Resource<ModelLatest>> = liveData(Dispatchers.IO) {
        emit(Resource.loading())
        if (Utils.isInternetAvailable(context)) {
            try {
                emit(Resource.success(apiService.getLatest(page)))
            } catch (exception: Exception) {
                emit(Resource.error())
            }
        } else {
            emit(Resource.noInternet())
        }
    }

    /**
     * Unlike getCategories, this emits the error first and logs afterwards, so observers see the
     * error before the log lines are written.
     */
    fun getList(context: Context, catId: Int, page: Int): LiveData<Resource<ModelLatest>> = liveData(Dispatchers.IO) {
        emit(Resource.loading())
        if (Utils.isInternetAvailable(context)) {
            try {
                emit(Resource.success(apiService.getList(catId, page)))
            } catch (exception: Exception) {
                emit(Resource.error())
                App.log(exception.message.toString())
                App.log(exception.toString())
            }
        } else {
            emit(Resource.noInternet())
        }
    }

    fun getLive(context: Context, page: Int): LiveData<Resource<ModelLatest>> = liveData(Dispatchers.IO) {
        emit(Resource.loading())
        if (Utils.isInternetAvailable(context)) {
            try {
                emit(Resource.success(apiService.getLive(page)))
            } catch (exception: Exception) {
                emit(Resource.error())
            }
        } else {
            emit(Resource.noInternet())
        }
    }

    fun getPopular(context: Context, page: Int): LiveData<Resource<ModelLatest>> = liveData(Dispatchers.IO) {
        emit(Resource.loading())
        if (Utils.isInternetAvailable(context)) {
            try {
                emit(Resource.success(apiService.getPopular(page)))
            } catch (exception: Exception) {
                emit(Resource.error())
            }
        } else {
            emit(Resource.noInternet())
        }
    }

    /**
     * Both random and page are passed to the service unchanged.
     */
    fun getRandom(context: Context, random: Int, page: Int): LiveData<Resource<ModelLatest>> = liveData(Dispatchers.IO) {
        emit(Resource.loading())
        if (Utils.isInternetAvailable(context)) {
            try {
                emit(Resource.success(apiService.getRandom(random, page)))
            } catch (exception: Exception) {
                emit(Resource.error())
            }
        } else {
            emit(Resource.noInternet())
        }
    }

    /**
     * The trailing flowOn(Dispatchers.IO) moves the request and the emissions above it onto IO,
     * while the collector stays in its own context.
     */
    fun getSearch(context: Context, hashtag: String): Flow<Resource<ModelLatest>> =
        flow {
            emit(Resource.loading())
            if (Utils.isInternetAvailable(context)) {
                try {
                    // The request takes no search term, so the full list is fetched and all
                    // matching happens on the device.
                    val response = apiService.getSearch()
                    // Normalizing here lets a query like "  Cute " match the tag "cute".
                    val hashtagNormalized = hashtag.trim().lowercase()

                    // For example, 45 wallpapers become chunks of 20, 20 and 5, and up to four
                    // chunks are filtered at once on Dispatchers.Default. flatMapMerge collects
                    // chunk results in the order they finish, so matches may not keep the server's
                    // order.
                    val filteredResults = response.data
                        .chunked(20) // Process data in chunks of 20
                        .asFlow()
                        .flatMapMerge(concurrency = 4) { //run on 4 coroutines
                            flow {
                                emit(withContext(Dispatchers.Default) {
                                    // Tags are split on commas, then trimmed and lowercased, and
                                    // must equal the query exactly, so "Cat, Pink" matches "pink"
                                    // but not "pin".
                                    it.filter { wallpaper ->
                                        wallpaper.tags.split(',')
                                            .map { tag -> tag.trim().lowercase() }
                                            .contains(hashtagNormalized)
                                    }
                                })
                            }
                        }
                        .toList()
                        .flatten()

                    // All matches are returned in a single ModelLatest, with the two 1 values and
                    // the match count passed alongside the list.
                    emit(
                        Resource.success(
                            ModelLatest(
                                ArrayList(filteredResults),
                                1,
                                1,
                                filteredResults.size
                            )
                        )
                    )
                } catch (exception: Exception) {
                    // A failure in either the request or the filtering ends in this single generic
                    // error.
                    emit(Resource.error())
                }
            } else {
                emit(Resource.noInternet())
            }
        }.flowOn(Dispatchers.IO)

    fun getSettings(context: Context): LiveData<Resource<ModelSettings>> = liveData(Dispatchers.IO) {
        emit(Resource.loading())
        if (Utils.isInternetAvailable(context)) {
            try {
                emit(Resource.success(apiService.getSettings()))
            } catch (exception: Exception) {
                emit(Resource.error())
            }
        } else {
            emit(Resource.noInternet())
        }
    }

    /**
     * The map-taking getters read the page from the "page" key and answer like their Int forms.
     */
    fun getLatest(context: Context, map: HashMap<String, String>): LiveData<Resource<ModelLatest>> =
        getLatest(context, map.getValue("page").toInt())

    fun getLive(context: Context, map: HashMap<String, String>): LiveData<Resource<ModelLatest>> =
        getLive(context, map.getValue("page").toInt())

    fun getPopular(context: Context, map: HashMap<String, String>): LiveData<Resource<ModelLatest>> =
        getPopular(context, map.getValue("page").toInt())

    /**
     * Each call picks one of the ten random lists, 1 to 10, as FragmentRandom does on a fresh load.
     */
    fun getRandom(context: Context, map: HashMap<String, String>): LiveData<Resource<ModelLatest>> =
        getRandom(context, Random.nextInt(1, 11), map.getValue("page").toInt())

    fun getMostDownloaded(context: Context, map: HashMap<String, String>): LiveData<Resource<ModelLatest>> = liveData(Dispatchers.IO) {
        emit(Resource.loading())
        if (Utils.isInternetAvailable(context)) {
            try {
                emit(Resource.success(apiService.getMostDownloaded(map.getValue("page").toInt())))
            } catch (exception: Exception) {
                emit(Resource.error())
            }
        } else {
            emit(Resource.noInternet())
        }
    }

    /**
     * The "id" key chooses the list: "1" the premium wallpapers, "0" the free ones.
     */
    fun getPremiumOrFree(context: Context, map: HashMap<String, String>): LiveData<Resource<ModelLatest>> = liveData(Dispatchers.IO) {
        emit(Resource.loading())
        if (Utils.isInternetAvailable(context)) {
            try {
                emit(Resource.success(apiService.getPremiumOrFree(map.getValue("id").toInt(), map.getValue("page").toInt())))
            } catch (exception: Exception) {
                emit(Resource.error())
            }
        } else {
            emit(Resource.noInternet())
        }
    }

    /**
     * Answers the "query" key the way the tag search answers a hashtag: every match from all.json
     * on one page, so the "page" key changes nothing.
     */
    fun getSearch(context: Context, map: HashMap<String, String>): LiveData<Resource<ModelLatest>> =
        getSearch(context, map.getValue("query")).asLiveData()

}
