/*
 * A horizontal row of five star images that records a rating from 1 to 5 when one is tapped. Each
 * star's click handler looks up the star's position in starViews, stores that position plus one as
 * rating, redraws every star through updateStars and then notifies the listener. setRating redraws
 * without notifying anyone, and calling isView first turns every click handler into a no-op.
 */
package com.zalnerio.uav.flight.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.zalnerio.uav.R

class EvaluateImageView : LinearLayout {
    private val starViews: MutableList<ImageView> = mutableListOf()
    private var rating = 0
    private val starCount = 5
    private var listener: OnRatingChangeListener? = null
    private var isView = false
    constructor(context: Context) : super(context) {
        init()
    }
    // Makes the stars read-only: clicks no longer change the rating
    fun isView(){
        isView=true
    }
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        orientation = LinearLayout.HORIZONTAL
        for (i in 0..<starCount) {
            val starView = StarImageView(context)
            starView.setImageResource(R.mipmap.icon_evaluate_unlike)
            starView.setOnClickListener { view ->
                if(isView){
                    return@setOnClickListener
                }
                val index = starViews.indexOf(view)
                // Tapping the third star gives index 2, so rating becomes 3 and updateStars fills
                // stars 0 through 2.
                rating = index + 1
                updateStars()
                listener?.onRatingChanged(rating)
            }
            starViews.add(starView)
            addView(starView)
        }
    }

    private fun updateStars() {
        for (i in 0..<starCount) {
            if (i < rating) {
                starViews[i].setImageResource(R.mipmap.icon_evaluate_like)
            } else {
                starViews[i].setImageResource(R.mipmap.icon_evaluate_unlike)
            }
        }
    }

    /**
     * The value is stored as given. Because updateStars only compares indexes 0 to 4 against it, 0
     * or less leaves all stars empty and 5 or more fills all five.
     */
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
