package com.google.android.material.internal;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class u_2 extends ImageButton {
    /**
     * Holds the last visibility set through setVisibility, unchanged by internal calls that pass
     * fromUser false.
     */
    private int l;

    public final void b(int visibility, boolean fromUser) {
        super.setVisibility(visibility);
        if (fromUser) {
            l = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return l;
    }

    @Override
    public void setVisibility(int visibility) {
        b(visibility, true);
    }

    protected u_2() {
        super(null);
    }
}
