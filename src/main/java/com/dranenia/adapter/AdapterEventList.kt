/*
 * Feeds a RecyclerView one row per offer, from a list it holds by reference. Each row inflates
 * item_offer and copies the offer's title and description into its two text views.
 */
package com.dranenia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dranenia.R
import com.dranenia.data.ResponseListData

/**
 * One row an offer: its title and its description.
 */
class AdapterEventList(val context: Context, val list: ArrayList<ResponseListData.Offer>) :
  RecyclerView.Adapter<AdapterEventList.ViewHolder>() {

  class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = view.findViewById(R.id.tv_title)
    val description: TextView = view.findViewById(R.id.tv_description)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_offer, parent, false))

  /**
   * A null title or description from the reply leaves that text view empty.
   */
  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.title.text = list[position].title
    holder.description.text = list[position].description
  }

  /**
   * The row count follows the list's size, so changes to the list appear only once the adapter is
   * notified.
   */
  override fun getItemCount(): Int = list.size
}
