/*
 * A row of five star images that only displays a rating: the stars get no click handlers, so the
 * rating changes only through setRating, which redraws every star with the flyer liked or unliked
 * image.
 */
package com.zalnerio.uav.flight.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.zalnerio.uav.R

class RatingStarView : LinearLayout {
    private val starViews: MutableList<ImageView> = mutableListOf()
    private var rating = 0
    private val starCount = 5
    private var listener: OnRatingChangeListener? = null
    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        orientation = HORIZONTAL
        for (i in 0..<starCount) {
            val starView = StarImageView(context)
            starView.setImageResource(R.mipmap.icon_flyer_evaluate_unlike)
            starViews.add(starView)
            addView(starView)
        }
    }

    /**
     * Stars whose index is below rating get the liked image. A rating of 2 fills stars 0 and 1 and
     * clears stars 2 through 4. Values outside 0 to 5 are not clamped; they simply fill none or
     * all of the stars.
     */
    private fun updateStars() {
        for (i in 0..<starCount) {
            if (i < rating) {
                starViews[i].setImageResource(R.mipmap.icon_flyer_evaluate_like)
            } else {
                starViews[i].setImageResource(R.mipmap.icon_flyer_evaluate_unlike)
            }
        }
    }

    fun setRating(rating: Int) {
        this.rating = rating
        updateStars()
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    interface OnRatingChangeListener {
        fun onRatingChanged(rating: Int)
    }
}
