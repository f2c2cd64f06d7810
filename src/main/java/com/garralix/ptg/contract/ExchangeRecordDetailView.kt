/*
 * Gives the view two separate callbacks: one takes a list of tag strings, the other takes the
 * expanded detail bean.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IView
import com.garralix.ptg.mvp.model.entity.ExchangeRecordDetailExpandBean

interface ExchangeRecordDetailView : IView {

    fun showExchangeTags(tags: List<String>)

    fun showExchangeRecordDetail(detail: ExchangeRecordDetailExpandBean)
}
