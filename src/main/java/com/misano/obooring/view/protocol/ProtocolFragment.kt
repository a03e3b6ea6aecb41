/*
 * Shows the protocols fetched from the API in a pull-to-refresh list and saves the one the user
 * taps. getData makes the request, and updateRv passes the converted rows and the stored protocol
 * name to ProtocolAdapter. The adapter calls onItemClick on a row click, which saves the new
 * choice and closes the screen. The refresh spinner turns on before each request and turns off on
 * both success and failure.
 */
package com.misano.obooring.view.protocol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.misano.helpers.base.BaseFragment
import com.misano.helpers.base.OnItemClickListener
import com.misano.helpers.commons.getAdp
import com.misano.helpers.commons.init
import com.misano.obooring.databinding.SelectProtocolLayoutBinding
import com.misano.obooring.helper.ResponseHelper
import com.misano.obooring.helper.SettingsPrefHelper
import com.misano.obooring.model.ProtocolResponse
import com.misano.obooring.model.events.UpdateMainEvent
import com.misano.obooring.repository.Provider
import org.greenrobot.eventbus.EventBus

class ProtocolFragment: BaseFragment(), OnItemClickListener<ProtocolModel> {

    lateinit var binding: SelectProtocolLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SelectProtocolLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        back(binding.ivBack)
        binding.rvProtocols.init()
        binding.rvProtocols.adapter = ProtocolAdapter(this)
        getData()

        // Pulling down repeats the whole request, and a successful response replaces the adapter's
        // rows.
        binding.refresher.setOnRefreshListener {
            getData()
        }
    }

    private fun getData() {
        binding.refresher.isRefreshing = true
        subcribe(Provider.provideApiRepo().getProtocols().subscribeWith(object : ResponseHelper<ArrayList<ProtocolResponse>>(requireActivity()){
            override fun onResponseOk(response: ArrayList<ProtocolResponse>) {
                binding.refresher.isRefreshing = false
                updateRv(response.map { it.convertToModel() })
            }

            override fun onFail(type: String) {
                super.onFail(type)
                binding.refresher.isRefreshing = false
            }
        }))
    }

    private fun updateRv(data: List<ProtocolModel>) {
        // The stored protocol name goes to the adapter before the rows do, so the checked row in a
        // new list follows the settings and not an earlier tap.
        binding.rvProtocols.getAdp<ProtocolAdapter>().setSelected(SettingsPrefHelper(requireContext()).protocol)
        binding.rvProtocols.getAdp<ProtocolAdapter>().setData(data)
    }

    override fun onItemClick(item: ProtocolModel) {
        val currentProtocol = item.name
        // Switching protocol clears the selected servers and refreshes the main screen
        if (currentProtocol != SettingsPrefHelper(requireContext()).protocol){
            SettingsPrefHelper(requireContext()).protocol = currentProtocol
            Provider.provideServerDao().removeSelectedServers()
            EventBus.getDefault().post(UpdateMainEvent())
        }
        // This runs whether or not the protocol changed, so tapping the current protocol only
        // closes the screen.
        requireActivity().onBackPressed()
    }
}
