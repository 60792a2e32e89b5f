/*
 * Supplies the picture selector's image loading through Glide. It does plain loads, fixed-size
 * center-cropped folder and grid tiles, and a preview load that decides for each bitmap whether it
 * goes to the ordinary ImageView or the subsampling long-image view.
 */
package com.tb.travel.uts.selPic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

object SelectPicGlideEngine : ImageEngine {
    /**
     * Returns the singleton itself, so every caller shares one engine.
     */
    fun createGlideEngine(): ImageEngine = this

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    // Preview: a long picture goes to the scaling view, any other to the image view.
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            // A null bitmap is ignored, and then the loading indicator is not hidden.
            override fun setResource(resource: Bitmap?) {
                if (resource == null) return
                callback?.onHideLoading()
                // The long view is used only when one was supplied and MediaUtils counts the
                // bitmap's size as long; otherwise even tall pictures go to the plain view.
                val long = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                // Exactly one of the two views is left visible.
                imageView.visibility = if (long) View.GONE else View.VISIBLE
                longImageView?.visibility = if (long) View.VISIBLE else View.GONE
                if (long) {
                    longImageView!!.isQuickScaleEnabled = true
                    longImageView.isZoomEnabled = true
                    // Quick scale and zoom are turned on before the already decoded bitmap is
                    // handed to the long view.
                    longImageView.setImage(ImageSource.cachedBitmap(resource), ImageViewState(0f, PointF(0f, 0f), 0))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    /**
     * Folder covers are decoded as bitmaps at 180 by 180, while grid cells load at 200 by 200;
     * both are center-cropped.
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }
}
