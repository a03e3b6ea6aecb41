/*
 * A fragment whose view is just the root of its inflated layout binding.
 */
package com.misano.obooring.view.test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.misano.helpers.base.BaseFragment
import com.misano.obooring.databinding.TestFragmentBinding

class TestFragment : BaseFragment() {
    /**
     * Passing false keeps the view unattached, because the fragment manager adds the returned view
     * to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TestFragmentBinding.inflate(inflater, container, false).root
}
