/*
 * View model that adds nothing to what BaseViewModel provides.
 */
package com.evberen.mollie.vml

import com.evberen.mollie.base.BaseViewModel

class InitViewModel : BaseViewModel()
