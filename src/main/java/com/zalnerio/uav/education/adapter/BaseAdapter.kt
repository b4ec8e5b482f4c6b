/*
 * Gives RecyclerView adapters a shared Context and requires each to offer a refresh that takes a
 * new list of strings, which may be null.
 */
package com.zalnerio.uav.education.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the lists that bind their own view holders; keeps the context they were made with.
 */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder>(protected val context: Context) : RecyclerView.Adapter<VH>() {

    abstract fun notifyDataSetChanged(dataList: MutableList<String>?)
}
