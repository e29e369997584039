/*
 * Builds the ApiServices client by wiring an OkHttp client into Retrofit with Gson parsing and a
 * base URL from PhUtils. The OkHttp client has 30-second timeouts, a disk cache and a connectivity
 * check. Each call to build creates a new client and a new Cache object.
 */
package com.norrilor.cutewallpapers.network

import android.content.Context
import com.norrilor.cutewallpapers.utils.Utils
import com.norrilor.cutewallpapers.utils.ph.PhUtils
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, the limit for the http-cache directory.
     */
    private const val cacheSize = (5 * 1024 * 1024).toLong()

    fun build(context: Context): ApiServices {

        val interceptor = HttpLoggingInterceptor().apply {
            // With level NONE the logging interceptor writes nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }

        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .cache(Cache(File(context.cacheDir, "http-cache"), cacheSize))
            .addInterceptor(CacheInterceptor(context))
            .addInterceptor(interceptor)
            .build()

        return Retrofit.Builder()
            .baseUrl(PhUtils.getStorageBaseUrl() + "/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(ApiServices::class.java)
    }

    class CacheInterceptor(
        private val context: Context
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Runs before every request. With no connection it throws IOException, which the
            // calling suspend API method then throws.
            if (!Utils.isInternetAvailable(context)) {
                throw IOException("No Network Available!")
            }
            return chain.proceed(chain.request())
        }
    }

}
