package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

/**
 * Measures text with a shared paint and caches the width until the text is marked dirty or a font
 * loads.
 */
public class q_2 {

    private final TextPaint a = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextAppearanceFontCallback b = new TextAppearanceFontCallback() {
        @Override
        public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
            // A font resolved synchronously needs no redraw, since the caller is still setting up
            // and will measure anyway.
            if (fontResolvedSynchronously) {
                return;
            }

            // A font that arrives later changes glyph widths, so the cached width is stale and the
            // delegate must redraw.
            q_2.this.d = true;
            b_2 delegate = q_2.this.e.get();
            if (delegate != null) {
                delegate.a();
            }
        }

        @Override
        public void onFontRetrievalFailed(int fontResolvedReason) {
            q_2.this.d = true;
            b_2 delegate = q_2.this.e.get();
            if (delegate != null) {
                delegate.a();
            }
        }
    };

    private TextAppearance f;

    private float c;

    private boolean d = true;
    /**
     * Weak so this helper never keeps its owner alive; every use checks for null.
     */
    private WeakReference<b_2> e =
            new WeakReference<>(null);

    public q_2(b_2 delegate) {
        g(delegate);
    }

    private float c(CharSequence charSequence) {
        return charSequence == null ? 0 : a.measureText(charSequence, 0, charSequence.length());
    }

    public TextAppearance d() {
        return f;
    }

    public TextPaint e() {
        return a;
    }

    /**
     * Returns the cached width while clean, even if a different string is passed; callers must
     * call i(true) when the text changes.
     */
    public float f(String text) {
        if (!d) {
            return c;
        }

        c = c(text);
        d = false;
        return c;
    }

    public void g(b_2 delegate) {
        e = new WeakReference<>(delegate);
    }

    public void h(TextAppearance textAppearance, Context context) {
        if (this.f != textAppearance) {
            this.f = textAppearance;
            if (textAppearance != null) {
                // Applied in two passes with the delegate's drawable state set between them, so
                // the second pass can pick colours for the current state.
                textAppearance.updateMeasureState(context, a, b);
                b_2 delegate = e.get();
                if (delegate != null) {
                    a.drawableState = delegate.getState();
                }
                textAppearance.updateDrawState(context, a, b);
                d = true;
            }

            // Runs even when the appearance is cleared to null, so the owner still redraws and
            // refreshes its state.
            b_2 delegate = e.get();
            if (delegate != null) {
                delegate.a();
                delegate.onStateChange(delegate.getState());
            }
        }
    }

    public void i(boolean textDirty) {
        this.d = textDirty;
    }

    /**
     * Throws if no appearance has been set yet.
     */
    public void j(Context context) {
        f.updateDrawState(context, a, b);
    }

    public interface b_2 {
        void a();

        int[] getState();
        boolean onStateChange(int[] state);
    }
}
