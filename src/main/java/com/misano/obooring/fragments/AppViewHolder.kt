/*
 * Holds the views of one row in an app list RecyclerView and is built by one of two factory
 * methods. create inflates the selectable app row and binds its name, icon and check box.
 * createSettingsHolder inflates the settings row and binds none of them. Both factories store the
 * holder in the root view's tag.
 */
package com.misano.obooring.fragments

import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.misano.obooring.R

class AppViewHolder(var rootView: View) : RecyclerView.ViewHolder(rootView) {

    lateinit var appName: TextView
    lateinit var appIcon: ImageView
    lateinit var checkBox: CompoundButton
    /**
     * Starts as null, and nothing in this class assigns it.
     */
    var mInfo: ApplicationInfo? = null

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): AppViewHolder {
            val root = inflater.inflate(R.layout.allowed_application_layout, parent, false)
            val holder = AppViewHolder(root)
            holder.appName = root.findViewById(R.id.app_name)
            holder.appIcon = root.findViewById(R.id.app_icon)
            holder.checkBox = root.findViewById(R.id.app_selected)
            root.tag = holder
            return holder
        }

        /**
         * The lateinit view fields stay unset on this holder, so reading them throws.
         */
        fun createSettingsHolder(inflater: LayoutInflater, parent: ViewGroup): AppViewHolder {
            val root = inflater.inflate(R.layout.allowed_application_settings, parent, false)
            val holder = AppViewHolder(root)
            root.tag = holder
            return holder
        }
    }
}
