/*
 * Declares the Retrofit endpoints of the wallpaper API. Each suspend call fetches one JSON page,
 * chosen by path values, and Gson maps it to ModelCategories or ModelLatest.
 */
package com.norrilor.cutewallpapers.network

import com.norrilor.cutewallpapers.model.ModelCategories
import com.norrilor.cutewallpapers.model.ModelLatest
import com.norrilor.cutewallpapers.model.ModelSettings
import retrofit2.http.GET
import retrofit2.http.Path

interface ApiServices {
    @GET("categories/{page}.json")
    suspend fun getCategories(@Path("page") page: Int) : ModelCategories

    @GET("latest/{page}.json")
    suspend fun getLatest(@Path("page") page: Int) : ModelLatest


    /**
     * Both path values come from the arguments, so catId 3 and page 2 request cid/3/2.json.
     */
    @GET("cid/{catId}/{page}.json")
    suspend fun getList(@Path("catId") catId: Int,@Path("page") page: Int) : ModelLatest

    @GET("live/{page}.json")
    suspend fun getLive(@Path("page") page: Int) : ModelLatest


    @GET("popular/{page}.json")
    suspend fun getPopular(@Path("page") page: Int) : ModelLatest


    @GET("random/{random}/{page}.json")
    suspend fun getRandom(@Path("random") random: Int,@Path("page") page: Int) : ModelLatest


    /**
     * Takes no page, so the whole result comes from one file.
     */
    @GET("all.json")
    suspend fun getSearch() : ModelLatest

    @GET("settings.json")
    suspend fun getSettings() : ModelSettings

    @GET("downloaded/{page}.json")
    suspend fun getMostDownloaded(@Path("page") page: Int) : ModelLatest

    /**
     * id 1 lists the premium wallpapers and id 0 the free ones: id 0 and page 2 request premium/0/2.json.
     */
    @GET("premium/{id}/{page}.json")
    suspend fun getPremiumOrFree(@Path("id") id: Int,@Path("page") page: Int) : ModelLatest
}
