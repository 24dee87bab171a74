package http.cookie;

import java.util.Date;

import cz.msebera.android.httpclient.cookie.SetCookie2;

/** @noinspection ALL */
public class BasicClientCookie extends cz.msebera.android.httpclient.impl.cookie.BasicClientCookie implements SetCookie2 {
    private boolean discard;
    private String commentURL;
    private int[] ports;

    public BasicClientCookie(String name, String value) {
        super(name, value);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        BasicClientCookie clone = (BasicClientCookie) super.clone();
        if (this.ports != null) {
            // Copies the array so the clone and the original never share port values.
            clone.ports = this.ports.clone();
        }

        return clone;
    }

    @Override
    public boolean isExpired(Date date) {
        // With discard set, isExpired returns true for any date, whatever the superclass decides.
        return this.discard || super.isExpired(date);
    }

    @Override
    public void setDiscard(boolean discard) {
        this.discard = discard;
    }

    @Override
    public int[] getPorts() {
        // Returns the stored array itself, not a copy; it stays null until setPorts is called.
        return this.ports;
    }

    @Override
    public void setCommentURL(String commentURL) {
        this.commentURL = commentURL;
    }

    @Override
    public void setPorts(int[] ports) {
        this.ports = ports;
    }
}
