/*
 * Coil listener for AdapterLatestNative rows: a successful load hides that holder's shimmer frame.
 * Start, cancel and error do nothing, so the shimmer keeps running after a failure.
 */
package com.norrilor.cutewallpapers.adapter

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class AdapterLatestNativeLoadListener(
    private val myItemViewHolder: AdapterLatestNative.MyItemViewHolder,
) : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) {
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
    }

    override fun onStart(request: ImageRequest) {
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        myItemViewHolder.shimmerFrameLayout.hideShimmer()
    }

}
