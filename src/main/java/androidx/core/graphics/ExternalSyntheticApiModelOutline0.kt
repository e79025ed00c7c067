/*
 * Static helpers cast untyped values to platform listener and callback types, create platform
 * builders, and pass GNSS events to a callback; they keep no state and need no call order.
 */
package androidx.core.graphics

import android.graphics.ImageDecoder
import android.location.GnssMeasurementsEvent
import android.os.OutcomeReceiver
import android.text.PrecomputedText
import android.text.TextPaint
import android.view.WindowInsets

/* synthetic */ object `ColorKt$$ExternalSyntheticApiModelOutline0` {
    /**
     * A null argument returns null, while a non-null value of another type throws
     * ClassCastException.
     */
    @JvmStatic
    /* synthetic */ fun m(m: Any?): ImageDecoder.OnHeaderDecodedListener? {
        return m as ImageDecoder.OnHeaderDecodedListener?
    }

    @JvmStatic
    /* synthetic */ fun m_4(m: Any?): GnssMeasurementsEvent.Callback? {
        return m as GnssMeasurementsEvent.Callback?
    }

    /**
     * Only the raw OutcomeReceiver type is checked, because its type arguments are erased at
     * runtime.
     */
    @JvmStatic
    /* synthetic */ fun m_5(m: Any?): OutcomeReceiver<*, *>? {
        return m as OutcomeReceiver<*, *>?
    }

    @JvmStatic
    /* synthetic */ fun m(textPaint: TextPaint): PrecomputedText.Params.Builder {
        return PrecomputedText.Params.Builder(textPaint)
    }

    @JvmStatic
    /* synthetic */ fun m(): WindowInsets.Builder {
        return WindowInsets.Builder()
    }

    /**
     * Gives the callback interface's Class object without needing an instance.
     */
    @JvmStatic
    /* synthetic */ fun m_6(): Class<*> {
        return GnssMeasurementsEvent.Callback::class.java
    }

    /**
     * Both forwarding overloads call the callback directly, so anything it throws reaches the
     * caller.
     */
    @JvmStatic
    /* synthetic */ fun m(callback: GnssMeasurementsEvent.Callback, reason: Int) {
        callback.onStatusChanged(reason)
    }

    @JvmStatic
    /* synthetic */ fun m(callback: GnssMeasurementsEvent.Callback, eventArgs: GnssMeasurementsEvent) {
        callback.onGnssMeasurementsReceived(eventArgs)
    }
}
