/*
 * Binds ProtocolModel rows into protocol_item views as a single-choice list, checking the box of
 * the row whose name equals selectedValue. A row click passes the item to the listener, then
 * stores its name and rebinds every row so the check moves. The owner sets the starting choice
 * with setSelected and reads it back with getSelectedItem.
 */
package com.misano.obooring.view.protocol

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.misano.helpers.base.OnItemClickListener
import com.misano.obooring.R
import com.misano.obooring.helper.RvAdapter
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView

class ProtocolAdapter(listener: OnItemClickListener<ProtocolModel>):
    RvAdapter<ProtocolModel>(R.layout.protocol_item, listener = listener)
{
    private var selected:Int = 0
    /**
     * Selection is kept by name, not by position, so every row with a matching name shows as
     * checked.
     */
    private var selectedValue: String = "Cisco"

    override fun onBindView(
        view: View,
        item: ProtocolModel,
        position: Int,
        listener: OnItemClickListener<ProtocolModel>?
    ) {
        val ivIcon:CircleImageView = view.findViewById(R.id.ivIcon)
        val tvName:TextView = view.findViewById(R.id.tvName)
        tvName.text = item.name
        if (item.logo.isNullOrEmpty()){
            // A row with no logo URL must carry a drawable id, because img is forced non-null
            // here.
            ivIcon.setImageResource(item.img!!)
        }else{
            Picasso.get().load(item.logo).into(ivIcon)
        }
        if (selectedValue == item.name){
            view.findViewById<ImageView>(R.id.ivChecked).setImageResource(R.drawable.ic_check_box_checked)
        }else{
            view.findViewById<ImageView>(R.id.ivChecked).setImageResource(R.drawable.ic_check_box_uncheck)
        }
        view.setOnClickListener {
            listener?.onItemClick(item)
            selectedValue = item.name
            notifyDataSetChanged()
        }
    }

    fun getSelectedItem():ProtocolModel{
        // Throws when no row's name equals selectedValue, because the filtered list is then empty.
        return getData().filter { it.name == selectedValue }[0]
    }

    fun setSelected(selected: String) {
        this.selectedValue = selected
    }

}
