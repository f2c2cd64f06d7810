/*
 * Shows a grid of home icons whose look follows one shared edit flag: in edit mode each tile gets
 * a framed background and a delete icon, otherwise both are removed. setEditMode flips the flag
 * and rebinds every row, and the image loader comes from the app component on the first holder
 * creation.
 */
package com.garralix.ptg.mvp.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.garralix.ptg.R
import com.garralix.ptg.mvp.model.entity.HomeIconBean

class HomeIconSortBottomListAdapter(data: ArrayList<HomeIconBean>) : BaseQuickAdapter<HomeIconBean, BaseViewHolder>(R.layout.item_home_sort_bottom_list, data) {

    private var appComponent: AppComponent? = null
    private var imageLoader: ImageLoader? = null

    override fun convert(helper: BaseViewHolder, item: HomeIconBean) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_home_bottom_img)
        val flContainer = helper.getView<FrameLayout>(R.id.fl_sort_bottom_container)
        val ivDelete = helper.getView<ImageView>(R.id.iv_home_icon_sort_delete)

        imageLoader!!.loadImage(context, ImageConfigImpl.builder().url(item.image).imageView(ivIcon).build())

        // Both branches set the background and the delete icon's visibility, so a recycled holder
        // never keeps the other mode's look.
        if (isEditMode){
            flContainer.setBackgroundResource(R.drawable.shape_home_icon_sort_bottom_icon_bg)
            ivDelete.visibility = View.VISIBLE
        }else{
            flContainer.background = null
            ivDelete.visibility = View.GONE
        }

    }

    private var isEditMode = false

    /**
     * Refreshes all rows because the flag changes every tile, not a single position.
     */
    fun setEditMode(mode:Boolean){
        isEditMode = mode
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Runs once per adapter, and convert depends on it having run first.
        if (appComponent==null){
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.context)
            imageLoader = appComponent!!.imageLoader()
        }
        return super.onCreateViewHolder(parent, viewType)
    }
}
