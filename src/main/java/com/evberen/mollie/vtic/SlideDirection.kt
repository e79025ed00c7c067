package com.evberen.mollie.vtic

/** Side to which ClearScreenLayout slides its views away. */
enum class SlideDirection { LEFT, RIGHT }
