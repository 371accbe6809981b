/*
 * Shows a list of title/value pairs in a RecyclerView, with one item_profile_listing row per
 * entry. onCreateViewHolder inflates a row, and the holder looks up its two TextViews once.
 * onBindViewHolder then fills those views from the entry at the given position, so recycled rows
 * skip repeated lookups.
 */
package com.pelsavik.netverse.profile.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelsavik.netverse.R
import com.pelsavik.netverse.app.AppController
import com.pelsavik.netverse.profile.model.ProfileData
import com.pelsavik.netverse.views.LoadingProgressDialog

class ProfileListingAdapter(private val context: Activity, private val profileData: List<ProfileData>) :
    RecyclerView.Adapter<ProfileListingAdapter.RecyclerViewHolder>() {
    private val progress = LoadingProgressDialog(context, R.style.ProgressBar, false)
    private val isLogged = AppController.getBooleanPreference("logged_in", false)

    /**
     * The count follows the list passed in, so later changes to that list show only after a notify
     * call.
     */
    override fun getItemCount(): Int {
        return profileData.size
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.isinya.text = profileData[position].profileValue
        holder.title.text = profileData[position].profileTitle
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        // Passing parent with attachToRoot false gives the row correct layout params while leaving
        // RecyclerView to attach it.
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profile_listing, parent, false)
        return RecyclerViewHolder(view)
    }

    inner class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView
        val isinya: TextView

        init {
            title = itemView.findViewById(R.id.tvTitle)
            isinya = itemView.findViewById(R.id.tvValue)
        }
    }
}
