package com.evberen.mollie.vtic

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** Tab button held by the RadioGroups of the home, message and AI-info pages. */
class MyRadioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr)
