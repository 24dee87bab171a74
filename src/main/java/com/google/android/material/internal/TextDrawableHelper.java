/*
 * Keeps a TextPaint set up from a TextAppearance, measures text with it and caches the width, and
 * tells a delegate when the size or state may have changed. setTextAppearance applies the measure
 * and draw state to the paint and then notifies. Fonts that finish loading later reach the same
 * notification through fontCallback. Any of these paths, or setTextWidthDirty, can mark the cached
 * width dirty, and only getTextWidth clears it.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

public class TextDrawableHelper {

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextAppearanceFontCallback fontCallback = new TextAppearanceFontCallback() {
        @Override
        public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
            // A synchronously resolved font arrives while setTextAppearance is still running, and
            // that method marks the width dirty and notifies the delegate itself right after, so
            // doing it here would repeat the work.
            if (fontResolvedSynchronously) {
                return;
            }

            TextDrawableHelper.this.textWidthDirty = true;
            TextDrawableDelegate delegate = TextDrawableHelper.this.delegate.get();
            if (delegate != null) {
                delegate.onTextSizeChange();
            }
        }

        @Override
        public void onFontRetrievalFailed(int fontResolvedReason) {
            // Even on failure the width is remeasured and the delegate told, the same as after a
            // late load.
            TextDrawableHelper.this.textWidthDirty = true;
            TextDrawableDelegate delegate = TextDrawableHelper.this.delegate.get();
            if (delegate != null) {
                delegate.onTextSizeChange();
            }
        }
    };

    private TextAppearance textAppearance;

    private float textWidth;

    private boolean textWidthDirty = true;
    /**
     * Held weakly so the helper does not keep the delegate alive; every use checks for null first.
     */
    private WeakReference<TextDrawableDelegate> delegate =
            new WeakReference<>(null);

    public TextDrawableHelper(TextDrawableDelegate delegate) {
        setDelegate(delegate);
    }

    private float calculateTextWidth(CharSequence charSequence) {
        return charSequence == null ? 0 : textPaint.measureText(charSequence, 0, charSequence.length());
    }

    public TextAppearance getTextAppearance() {
        return textAppearance;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    /**
     * Returns the cached width while clean, even if a different string is passed; callers must
     * call setTextWidthDirty(true) when the text changes.
     */
    public float getTextWidth(String text) {
        if (!textWidthDirty) {
            return textWidth;
        }

        textWidth = calculateTextWidth(text);
        textWidthDirty = false;
        return textWidth;
    }

    public void setDelegate(TextDrawableDelegate delegate) {
        this.delegate = new WeakReference<>(delegate);
    }

    public void setTextAppearance(TextAppearance textAppearance, Context context) {
        // Compared by identity, so passing the same instance again does nothing; passing null
        // clears the appearance, leaves the paint as it is and still notifies the delegate.
        if (this.textAppearance != textAppearance) {
            this.textAppearance = textAppearance;
            if (textAppearance != null) {
                textAppearance.updateMeasureState(context, textPaint, fontCallback);
                TextDrawableDelegate delegate = this.delegate.get();
                if (delegate != null) {
                    // The delegate's state is copied into the paint before updateDrawState runs,
                    // so that call sees the current state.
                    textPaint.drawableState = delegate.getState();
                }
                textAppearance.updateDrawState(context, textPaint, fontCallback);
                textWidthDirty = true;
            }

            TextDrawableDelegate delegate = this.delegate.get();
            if (delegate != null) {
                delegate.onTextSizeChange();
                delegate.onStateChange(delegate.getState());
            }
        }
    }

    public void setTextWidthDirty(boolean textWidthDirty) {
        this.textWidthDirty = textWidthDirty;
    }

    public void updateTextPaintDrawState(Context context) {
        // Needs a text appearance set beforehand; with none this throws NullPointerException.
        textAppearance.updateDrawState(context, textPaint, fontCallback);
    }

    public interface TextDrawableDelegate {
        void onTextSizeChange();

        int[] getState();
        boolean onStateChange(int[] state);
    }
}
