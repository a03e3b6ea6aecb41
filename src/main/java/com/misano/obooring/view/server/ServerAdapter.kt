/*
 * Shows one row per server with its flag, a name chosen by the app language and a checkbox ticked
 * when the row's address matches the stored selection. A click reports the row to the listener,
 * moves the tick to it and redraws every row. Each bind also pings the server and writes the
 * outcome into that row.
 */
package com.misano.obooring.view.server

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.misano.helpers.base.OnItemClickListener
import com.misano.helpers.commons.isPersian
import com.misano.helpers.commons.setTint
import com.misano.obooring.R
import com.misano.obooring.helper.RvAdapter
import com.stealthcopter.networktools.Ping
import com.stealthcopter.networktools.ping.PingResult
import com.stealthcopter.networktools.ping.PingStats

class ServerAdapter(val language :String, listener: OnItemClickListener<ServerModel>?) :
    RvAdapter<ServerModel>(R.layout.country_item, listener = listener) {


    /**
     * Set by setSelected or by a click, and compared with each item's address while binding.
     */
    private var selectedValue:String=""
    override fun onBindView(
        view: View,
        item: ServerModel,
        position: Int,
        listener: OnItemClickListener<ServerModel>?
    ) {
        item.loadCountryIconInImageView(view.findViewById<ImageView>(R.id.ivIcon))
        if (language.isPersian())
            view.findViewById<TextView>(R.id.tvName).text = item.persianName
        else
            view.findViewById<TextView>(R.id.tvName).text = item.name
        if (selectedValue==item.address)
            view.findViewById<ImageView>(R.id.ivChecked).setImageResource(R.drawable.ic_check_box_checked)
        else
            view.findViewById<ImageView>(R.id.ivChecked).setImageResource(R.drawable.ic_check_box_uncheck)



        view.setOnClickListener {
            listener?.onItemClick(item)
            // The listener runs before the tick moves. Every row is redrawn because the previously
            // ticked row is not tracked.
            selectedValue=item.address
            notifyDataSetChanged()
        }
        // A new ping starts on every bind, including the rebinds that follow a click.
        getPing(view,item.pingAddress)
    }

    private fun getPing(view: View,address: String) {
        // Five attempts, each waiting up to 1000 ms. Only the final stats are used, so onResult
        // ignores single replies.
        Ping.onAddress(address).setTimeOutMillis(1000).setTimes(5).doPing(object :
            Ping.PingListener {
            override fun onResult(pingResult: PingResult) {
            }

            override fun onFinished(pingStats: PingStats) {
                // Called on the ping's thread: the row's views change on the main thread, through
                // its looper, since a row's own post() can be lost while the row is being attached.
                Handler(Looper.getMainLooper()).post {
                    // At least one reply means a time is shown, truncated to whole milliseconds:
                    // 42.9 shows as 42 ms. With 5 sent and 5 lost there is no reply, so onNoPing
                    // runs.
                    if (pingStats.packetsLost < pingStats.noPings)
                        view.findViewById<TextView>(R.id.tvPing).text = "${pingStats.averageTimeTaken.toInt()} ms"
                    else
                        onNoPing()
                }
            }

            override fun onError(e: Exception?) {
                e?.printStackTrace()
                Handler(Looper.getMainLooper()).post { onNoPing() }
            }

            fun onNoPing(){
                // The ms text is left as it was. Only the icon and its tint mark the server as
                // unreachable.
                view.findViewById<ImageView>(R.id.ivPing).setImageResource(R.drawable.ic_ping_low)
                view.findViewById<ImageView>(R.id.ivPing).setTint(R.color.colorAccent2)
            }
        })

    }

    /**
     * Unlike a click, this does not redraw, so the tick moves only when rows are next bound.
     */
    fun setSelected(selected:String){
        selectedValue=selected
    }
}
