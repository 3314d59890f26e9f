/*
 * Binds a list of Course items to rows that each show a status icon and a course name. The
 * completed flag picks the icon tint, and the name is wrapped in 《》 with only the name underlined.
 * Taps on the name are throttled and then hand the row's Course to the registered listener.
 */
package com.eldetix.waterstationbuyer.mvvm.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView
import com.eldetix.arcs.widget.IconFontTextView
import com.eldetix.waterstationbuyer.R
import com.eldetix.waterstationbuyer.bean.Course

import java.util.concurrent.TimeUnit

class StudyProgressRecyclerAdapter() : RecyclerView.Adapter<StudyProgressRecyclerAdapter.ViewHolder>() {
    /**
     * Optional; until setOnItemClickListener runs, the isInitialized check drops taps on course
     * names.
     */
    lateinit var   mListener:OnItemClickListener
    lateinit var mData: List<Course>
    lateinit var mContext: Context

    /**
     * This is the only constructor that fills mData and mContext; after the empty one,
     * getItemCount throws because the lateinit list is unset.
     */
    constructor(data: List<Course>, context: Context) : this(){
        mData = data
        mContext = context
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // completed 0 uses colorE4E4E4 and 1 uses color34C25C; any other value sets no color on
        // this bind.
        when (mData[position].completed) {
            0 -> {
                holder.iftvStatus.setTextColor(mContext.resources.getColor(R.color.colorE4E4E4))
            }
            1 -> {
                holder.iftvStatus.setTextColor(mContext.resources.getColor(R.color.color34C25C))
            }
        }
        val spannableString =
            SpannableString(StringBuilder().append('《').append(mData[position].courseName).append('》').toString())
        // The span runs from 1 to length-1, so the brackets stay plain: the name "Soil" gives
        // "《Soil》", length 6, underlined from 1 to 5.
        spannableString.setSpan(UnderlineSpan(), 1,spannableString.length-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.tvCourseName.text = spannableString
        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap reaches the listener once.
        RxView.clicks(holder.tvCourseName)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (::mListener.isInitialized) {
                    mListener.onItemClick(mData[position])
                }
            }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(course: Course)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.recycler_study_progress, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iftvStatus: IconFontTextView
        var tvCourseName: TextView

        init {
            iftvStatus = itemView.findViewById(R.id.iftv_status)
            tvCourseName = itemView.findViewById(R.id.tv_course_name)
        }
    }
}
