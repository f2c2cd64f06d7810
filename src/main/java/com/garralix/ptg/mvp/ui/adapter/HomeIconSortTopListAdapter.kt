/*
 * Binds the draggable list of chosen home icons, which can include placeholder items flagged
 * isEmpty. One edit flag switches every tile between two looks: edit mode adds a background and
 * delete icon and hides the click overlay, while normal mode removes them and shows the overlay.
 * DraggableModule lets the library attach drag support, and the image loader is fetched on the
 * first holder creation, before any bind.
 */
package com.garralix.ptg.mvp.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.garralix.ptg.R
import com.garralix.ptg.mvp.model.entity.HomeIconBean

class HomeIconSortTopListAdapter(data: ArrayList<HomeIconBean>) : BaseQuickAdapter<HomeIconBean, BaseViewHolder>(R.layout.item_home_sort_top_list, data), DraggableModule {

    private var appComponent: AppComponent? = null
    private var imageLoader: ImageLoader? = null

    override fun convert(helper: BaseViewHolder, item: HomeIconBean) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_home_top_img)
        val ivIconEmpty = helper.getView<ImageView>(R.id.iv_home_icon_empty)
        val flContainer = helper.getView<FrameLayout>(R.id.fl_sort_top_container)
        val ivDelete = helper.getView<ImageView>(R.id.iv_home_icon_sort_delete)
        val viewClick = helper.getView<View>(R.id.view_click_view)
        imageLoader!!.loadImage(context, ImageConfigImpl.builder().url(item.image).imageView(ivIcon).build())

        // The empty marker is shown alongside the loaded image, not in place of it, and is hidden
        // for real items so recycled holders stay correct.
        if (item.isEmpty){
            ivIconEmpty.visibility=View.VISIBLE
        }else{
            ivIconEmpty.visibility=View.GONE
        }

        if (isEditMode){
            flContainer.setBackgroundResource(R.mipmap.img_function_have)
            ivDelete.visibility = View.VISIBLE
            // view_click_view is always in the opposite state to the delete icon: hidden in edit
            // mode and shown otherwise.
            viewClick.visibility = View.GONE
        }else{
            flContainer.background = null
            ivDelete.visibility = View.GONE
            viewClick.visibility = View.VISIBLE
        }

    }

    private var isEditMode = false

    /**
     * Refreshes every row so all tiles switch look together.
     */
    fun setEditMode(mode:Boolean){
        isEditMode = mode
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (appComponent==null){
            appComponent = ArmsUtils.obtainAppComponentFromContext(parent.context)
            imageLoader = appComponent!!.imageLoader()
        }
        return super.onCreateViewHolder(parent, viewType)
    }
}
