package com.misano.obooring.view.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.misano.helpers.base.BaseFragment
import com.misano.helpers.base.OnItemClickListener
import com.misano.helpers.commons.getAdp
import com.misano.helpers.commons.init
import com.misano.helpers.commons.showToast
import com.misano.obooring.R
import com.misano.obooring.databinding.SettingLayoutBinding
import com.misano.obooring.helper.PrefHelper
import com.misano.obooring.helper.SettingsPrefHelper
import com.misano.obooring.helper.commons.changeLanguage
import com.misano.obooring.helper.commons.changeTheme
import timber.log.Timber

class SettingsFragment: BaseFragment(), OnItemClickListener<LanguageModel> {

    private lateinit var binding: SettingLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SettingLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        back(binding.ivBack)
        binding.rvLanguageSelect.init()
        binding.rvLanguageSelect.adapter = LanguageAdapter(this)

        // The stored code maps to the row order built in getLanguages: "us" is row 0, "fa" is row
        // 1, and any other value falls back to the English row.
        val currentLang = SettingsPrefHelper(requireContext()).language
        var index = 0
        when (currentLang) {
            "us" -> index = 0
            "fa" -> index = 1
            else -> index = 0
        }

        // Any stored theme other than "light", including an unset value, shows the switch as dark.
        binding.themeSwitcher.isChecked = SettingsPrefHelper(requireContext()).theme != "light"


        // The index is set before the rows are loaded. It only stays correct while getLanguages
        // keeps English first and Persian second.
        binding.rvLanguageSelect.getAdp<LanguageAdapter>().setSelectedItem(index)
        getData()
        init()
    }

    private fun init() {
        binding.themeSwitcher.setOnCheckedChangeListener { compoundButton, isCheck ->
            // The theme can only be changed while disconnected
            if (PrefHelper(requireContext()).connectionState != "disconnect") {
                showToast(getString(R.string.logout_error))
                compoundButton.isChecked = !isCheck
                return@setOnCheckedChangeListener
            }
            if (isCheck) {
                requireActivity().changeTheme("dark", true)
            } else {
                requireActivity().changeTheme("light", true)
            }
        }
    }

    private fun getData() {
        updateRv(getLanguages())
    }

    private fun getLanguages(): ArrayList<LanguageModel>{
        val data = ArrayList<LanguageModel>()
        data.add(LanguageModel(getString(R.string.english),R.drawable.usa))
        data.add(LanguageModel(getString(R.string.persian),R.drawable.iran))
        return data
    }

    private fun updateRv(data:ArrayList<LanguageModel>){
        binding.rvLanguageSelect.getAdp<LanguageAdapter>().setData(data)
    }

    override fun onItemClick(item: LanguageModel) {
        // Rows are matched by their localized display name. This works only while the names come
        // from the same string resources used in getLanguages.
        when(item.name) {
            getString(R.string.english) -> {
                requireActivity().changeLanguage("us")
            }
            getString(R.string.persian) -> {
                requireActivity().changeLanguage("fa")
            }
            else -> {
                // An unknown row is only logged, and the language is left unchanged.
                Timber.e("click on ${item.name}")
            }
        }
    }
}
