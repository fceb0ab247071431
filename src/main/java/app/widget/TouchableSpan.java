/*
 * Draws a clickable text span in one of two colour pairs, chosen by the pressed flag, and passes
 * each click on to the subclass's onSpanClick.
 */
package app.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable span with its own text and background colours, normal and pressed.
 */
public abstract class TouchableSpan extends ClickableSpan {

    public final int normalTextColor;
    public final int pressedTextColor;
    public final int normalBackgroundColor;
    public final int pressedBackgroundColor;
    /**
     * Set from outside; updateDrawState reads it, so a change shows only when the text is drawn
     * again.
     */
    public boolean pressed;

    public TouchableSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor, int pressedBackgroundColor) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.normalBackgroundColor = normalBackgroundColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
    }

    public abstract void onSpanClick(View view);

    @Override
    public void onClick(View widget) {
        // Subclasses implement onSpanClick rather than overriding onClick.
        onSpanClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(pressed ? pressedTextColor : normalTextColor);
        // With pressed true the paint takes pressedTextColor and pressedBackgroundColor, otherwise
        // the normal pair.
        ds.bgColor = pressed ? pressedBackgroundColor : normalBackgroundColor;
        // Turns off the underline ClickableSpan draws by default.
        ds.setUnderlineText(false);
    }
}
