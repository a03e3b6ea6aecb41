/*
 * Shows LanguageModel rows with a name, an icon and a checkbox, and keeps one position selected. A
 * click counts only while the stored connection state is "disconnect": it then notifies the
 * listener and moves the check, and in any other state it shows a logout_error toast.
 */
package com.misano.obooring.view.menu

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.misano.helpers.base.OnItemClickListener
import com.misano.helpers.commons.showToast
import com.misano.obooring.R
import com.misano.obooring.helper.PrefHelper
import com.misano.obooring.helper.RvAdapter

import de.hdodenhof.circleimageview.CircleImageView

class LanguageAdapter(listener: OnItemClickListener<LanguageModel>) : RvAdapter<LanguageModel>(R.layout.country_item, listener = listener) {

    private var selected = 0

    override fun onBindView(view: View, item: LanguageModel, position: Int, listener: OnItemClickListener<LanguageModel>?) {
        view.findViewById<TextView>(R.id.tvName).text = item.name
        // img must be set, because a null img throws here.
        view.findViewById<CircleImageView>(R.id.ivIcon).setImageResource(item.img!!)
        if (selected == position)
            view.findViewById<ImageView>(R.id.ivChecked).setImageResource(R.drawable.ic_check_box_checked)
        else
            view.findViewById<ImageView>(R.id.ivChecked).setImageResource(R.drawable.ic_check_box_uncheck)
        view.setOnClickListener {
            // Any state other than "disconnect" blocks the change, including "connecting".
            if (PrefHelper(view.context).connectionState != "disconnect") {
                view.context.showToast(view.context.getString(R.string.logout_error))
            } else {
                listener?.onItemClick(item)
                selected = position
                // Rebinding every row clears the old check, since only the row at selected is
                // drawn checked.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Moves the check without calling the listener or checking the connection state.
     */
    fun setSelectedItem(position: Int) {
        this.selected = position
        notifyDataSetChanged()
    }
}
