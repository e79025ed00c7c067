// Stand-in for DslSpan (com.angcyo.widget.span), which no registry serves: the style of one text run.
// A Java class so that both `textColor = x` and `setTextColor(x)` compile, as the callers use both.
package com.angcyo.widget.span;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class DslTextSpan {
    private Integer textColor;
    private boolean textBold;
    private boolean textItalic;
    private int textSize;
    private Function2<View, DslTextSpan, Unit> onClickSpan;

    public Integer getTextColor() { return textColor; }
    public void setTextColor(Integer textColor) { this.textColor = textColor; }
    public boolean getTextBold() { return textBold; }
    public void setTextBold(boolean textBold) { this.textBold = textBold; }
    public boolean getTextItalic() { return textItalic; }
    public void setTextItalic(boolean textItalic) { this.textItalic = textItalic; }
    /** In px; 0 keeps the view's size. */
    public int getTextSize() { return textSize; }
    public void setTextSize(int textSize) { this.textSize = textSize; }
    public Function2<View, DslTextSpan, Unit> getOnClickSpan() { return onClickSpan; }
    public void setOnClickSpan(Function2<View, DslTextSpan, Unit> onClickSpan) { this.onClickSpan = onClickSpan; }
}
