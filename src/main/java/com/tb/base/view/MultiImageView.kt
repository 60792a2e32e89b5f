/*
 * Fills the grid with one Glide-loaded image per URL; each setList call replaces everything shown
 * before.
 */
package com.tb.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import android.widget.ImageView
import com.tb.base.utils.image.ImageLoadUtils

/** Shows the pictures of setList in a grid of three columns. */
class MultiImageView(context: Context, attrs: AttributeSet?) : GridLayout(context, attrs) {
    init {
        columnCount = 3
    }

    fun setList(urls: List<String>) {
        removeAllViews()
        // Each cell is 100 dp square, so at density 3.0 it is 300 px. The margins are 4 raw
        // pixels, not dp.
        val size = (100 * resources.displayMetrics.density).toInt()
        for (url in urls) {
            val iv = ImageView(context)
            iv.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(iv, LayoutParams().apply { width = size; height = size; setMargins(4, 4, 4, 4) })
            ImageLoadUtils.getInstance().loadImage(url, iv)
        }
    }
}
