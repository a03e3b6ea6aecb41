package com.misano.obooring.views

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/**
 * A plain SeekBar, so layouts can name it.
 */
class SeekBarTicks @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SeekBar(context, attrs)
