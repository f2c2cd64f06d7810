/*
 * Binds home icon tiles, each loading its image through the app component's image loader, and
 * gives one tile a pulsing pending-count badge. The loader is fetched once in onCreateViewHolder,
 * so it exists before any convert call.
 */
package com.garralix.ptg.mvp.ui.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.garralix.ptg.R
import com.garralix.ptg.app.view.TechniqueAnimator
import com.garralix.ptg.app.view.Techniques
import com.garralix.ptg.mvp.model.entity.HomeIconBean

class HomeIconListAdapter protected constructor() : BaseQuickAdapter<HomeIconBean, BaseViewHolder>(0) {

    private var appComponent: AppComponent? = null
    private var imageLoader: ImageLoader? = null

    /**
     * Zero hides the badge, and values above 99 are shown as 99.
     */
    private var badgeCount = 0

    /**
     * Starts an endlessly repeating small pulse on the view, with a one-second cycle and
     * ease-in-out timing; the attached listener does nothing.
     */
    private fun pulseView(view: View) {
        TechniqueAnimator.animate(Techniques.PulseSmall)
            .duration(1000)
            .repeatCount(ValueAnimator.INFINITE)
            .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
            .interpolator(AccelerateDecelerateInterpolator())
            .listener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            .playOn(view)
    }

    override fun convert(helper: BaseViewHolder, item: HomeIconBean) {

        val tvMessage = helper.getView<TextView>(R.id.tv_message_tip_title)

        // The non-null assertion relies on onCreateViewHolder having set imageLoader, which holds
        // because a holder is created before it is bound.
        imageLoader!!.loadImage(
            context,
            ImageConfigImpl.builder().url(item.image).imageView(helper.getView<ImageView>(R.id.iv_home_icon)).build()
        )

        // Only the item with id 8 gets the badge, and only while badgeCount is nonzero; a count of
        // 150 shows as 99 and 5 as 5. Every other row sets the view to GONE, so a recycled holder
        // drops a stale badge.
        if (item.id == 8 && badgeCount != 0) {
            tvMessage.text = "待处理 ${if(badgeCount>99) 99 else badgeCount}"
            pulseView(tvMessage)
            tvMessage.visibility=View.VISIBLE
        } else {
            tvMessage.visibility=View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (appComponent==null){
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.context)
            imageLoader = appComponent!!.imageLoader()
        }
        return super.onCreateViewHolder(parent, viewType)
    }

}
