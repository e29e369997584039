/*
 * Pairs a result with a Status. The companion factories build each state, and only success carries
 * data, so every other state leaves data null.
 */
package com.norrilor.cutewallpapers.network

data class Resource<out T> (

    val status: Status,

    val data: T? = null ) {

    companion object {

        open fun <T> success(data: T): Resource<T> {

            return Resource(Status.SUCCESS, data)

        }



        open fun <T> error(): Resource<T> {

            return Resource(Status.ERROR, null)

        }

        /**
         * Gives Status.ERROR and no data, the same as error().
         */
        open fun <T> noInternet(): Resource<T> {

            return Resource(Status.ERROR, null)

        }



        open fun <T> loading(): Resource<T> {

            return Resource(Status.LOADING, null)

        }

    }

}
