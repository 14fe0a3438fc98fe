/*
 * A frame layout that inflates a calendar card into itself and fills it with data for one date
 * from Api.getCalInfo. After XML inflation it asks for today's date as yyyy-MM-dd, and setData can
 * be called later for another date. The consumer passed to the API writes the returned CalInfo
 * into four text views of the inflated layout.
 */
package com.brasatra.ucp.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.brasatra.ucp.R
import com.brasatra.ucp.kt.Api
import com.brasatra.ucp.kt.CalInfo
import io.reactivex.rxjava3.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Date

class CalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_cal, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only when the view comes from an XML layout, so a CalView built in
        // code loads nothing until setData is called.
        val date = SimpleDateFormat("yyyy-MM-dd").format(Date())
        setData(date)
    }

    fun setData(dateStr: String) {
        Api.getCalInfo(dateStr, Consumer {
            initDataView(it)
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initDataView(calInfo: CalInfo?) {
        findViewById<TextView>(R.id.ch_date).text = calInfo?.yinli

        findViewById<TextView>(R.id.tv_wuxing).text = calInfo?.wuxing.toString()

        findViewById<TextView>(R.id.tv_luck).text = calInfo?.yi.toString()

        findViewById<TextView>(R.id.tv_unluck).text = calInfo?.ji.toString()
    }
}
