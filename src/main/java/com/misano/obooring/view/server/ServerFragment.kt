/*
 * Lists servers fetched from the API so the user can pick one. The pick is either the main server
 * or, when opened with fromStatusSettings, the server for the status bar settings. Each fetch
 * fills the list filtered by the matching protocol setting, stores the servers in the local DAO
 * and ticks the server the DAO marks as selected. A pick is announced over EventBus and the screen
 * is closed.
 */
package com.misano.obooring.view.server

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.misano.helpers.base.BaseFragment
import com.misano.helpers.base.OnItemClickListener
import com.misano.helpers.commons.filterByProtocol
import com.misano.helpers.commons.getAdp
import com.misano.helpers.commons.init
import com.misano.obooring.databinding.SelectServerLayoutBinding
import com.misano.obooring.helper.ResponseHelper
import com.misano.obooring.helper.SettingsPrefHelper
import com.misano.obooring.model.ConfigResponse
import com.misano.obooring.model.events.UpdateMainEvent
import com.misano.obooring.model.events.UpdateStatusBarSettingsEvent
import com.misano.obooring.repository.Provider

import org.greenrobot.eventbus.EventBus

class ServerFragment : BaseFragment(), OnItemClickListener<ServerModel> {
    private lateinit var binding: SelectServerLayoutBinding

    var fromStatusSettings: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments bundle must exist, as newInstance provides. A fragment built without it
        // throws here because of the !!.
        fromStatusSettings = arguments?.getBoolean("fromStatusSettings", false)!!

    }

    companion object {

        fun newInstance(fromStatusSettings: Boolean=false): ServerFragment {
            val fragment = ServerFragment()
            val bundle = Bundle()
            bundle.putBoolean("fromStatusSettings", fromStatusSettings)
            fragment.setArguments(bundle);
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectServerLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        back(binding.ivBack)
        binding.refresher.setOnRefreshListener { getData() }
        binding.rvServers.init()
        // The adapter is attached before the first getData call, since updateRv looks it up on the
        // RecyclerView.
        binding.rvServers.adapter = ServerAdapter(getLanguage(), this)
        getData()
    }

    private fun getData() {
        // The spinner is cleared on both success and failure, so a refresh does not stay spinning
        // after a reply.
        binding.refresher.isRefreshing = true
        subcribe(Provider.provideApiRepo().getServers().subscribeWith(object :
            ResponseHelper<ConfigResponse>(requireActivity()) {
            override fun onResponseOk(response: ConfigResponse) {
                binding.refresher.isRefreshing = false
                // The list is shown before the insert, so the selection that updateRv reads comes
                // from the DAO as it was before these servers were stored.
                updateRv(response.servers)
                Provider.provideServerDao().insert(response.servers)
            }

            override fun onFail(type: String) {
                super.onFail(type)
                binding.refresher.isRefreshing = false
            }
        }))
    }

    private fun updateRv(data: List<ServerModel>) {
        // The status-settings path filters by the tile protocol, and the normal path filters by
        // the main protocol.
        var protocol=if (fromStatusSettings)
            SettingsPrefHelper(requireContext()).tileProtocol
        else
            SettingsPrefHelper(requireContext()).protocol
        binding.rvServers.getAdp<ServerAdapter>().setData(data.filterByProtocol(protocol))
        // With no selected server, address is null and toString gives the text "null", which is
        // then compared with row addresses.
        binding.rvServers.getAdp<ServerAdapter>().setSelected(
            Provider.provideServerDao().getSelectedServer()?.address.toString()
        )
    }

    override fun onItemClick(item: ServerModel) {
        if (fromStatusSettings)
        {
            EventBus.getDefault().post(UpdateStatusBarSettingsEvent(item))
        }
        else {
            // Clearing comes before selecting, so the earlier pick is dropped. The status-settings
            // path leaves the DAO unchanged and only sends the item in its event.
            Provider.provideServerDao().removeSelectedServers()
            Provider.provideServerDao().selectServer(item.address)
            EventBus.getDefault().post(UpdateMainEvent())
        }
        // Both paths close this screen after their event is posted.
        requireActivity().onBackPressed()
    }

}
