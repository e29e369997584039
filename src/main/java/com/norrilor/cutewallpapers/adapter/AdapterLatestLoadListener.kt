/*
 * Coil listener for ItemWallpaperBinding rows: it hides the shimmer when the image loads
 * successfully. Start, cancel and error do nothing, so after a failed or cancelled load the
 * shimmer stays on.
 */
package com.norrilor.cutewallpapers.adapter

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.norrilor.cutewallpapers.databinding.ItemWallpaperBinding

class AdapterLatestLoadListener(
    private val binding: ItemWallpaperBinding,
) : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) {
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
    }

    override fun onStart(request: ImageRequest) {
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        binding.shimmerMain.hideShimmer()
    }
}
