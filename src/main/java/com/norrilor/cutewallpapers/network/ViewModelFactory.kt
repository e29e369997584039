/*
 * Creates MainViewModel instances that share the ApiServices passed to the factory.
 */
package com.norrilor.cutewallpapers.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    private var apiService: ApiServices

    constructor(apiService: ApiServices) : super() {
        this.apiService = apiService
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes of MainViewModel, so asking for ViewModel
        // itself returns a MainViewModel. Any other class throws.
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            return MainViewModel(apiService) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
