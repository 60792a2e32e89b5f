/*
 * Glide helpers that load a URL or path into an ImageView, either plain, as a circle or
 * center-cropped with rounded corners.
 */
package com.tb.base.utils.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object ImageLoadUtils {
    @JvmStatic
    fun getInstance() = this

    fun loadImage(url: String?, iv: ImageView) {
        Glide.with(iv).load(url).into(iv)
    }

    fun loadRoundedImage(url: String?, radiusDp: Int, iv: ImageView) = loadLocaltionPic(url, radiusDp, iv)

    fun loadCircleImage(url: String?, iv: ImageView) {
        Glide.with(iv).load(url).circleCrop().into(iv)
    }

    fun loadLocaltionPic(path: String?, iv: ImageView) = loadImage(path, iv)

    fun loadLocaltionPic(path: String?, radiusDp: Int, iv: ImageView?) {
        if (iv == null) return
        // Turns dp into pixels and keeps at least 1; radius 8 at density 2.0 gives 16 px, and
        // radius 0 gives 1.
        val px = (radiusDp * iv.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        Glide.with(iv).load(path).transform(CenterCrop(), RoundedCorners(px)).into(iv)
    }
}
