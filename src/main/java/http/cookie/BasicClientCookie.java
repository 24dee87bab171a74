package http.cookie;

import java.util.Date;

/** @noinspection ALL */
public class BasicClientCookie extends b5.d_2 implements u4.m_2 {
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
            clone.ports = (int[]) this.ports.clone();
        }

        return clone;
    }

    @Override
    public boolean i(Date date) {
        // With discard set, i returns true for any date, whatever the superclass decides.
        return this.discard || super.i(date);
    }

    @Override
    public void l(boolean b) {
        this.discard = b;
    }

    @Override
    public int[] o() {
        // Returns the stored array itself, not a copy; it stays null until u is called.
        return this.ports;
    }

    @Override
    public void t(String commentURL) {
        this.commentURL = commentURL;
    }

    @Override
    public void u(int[] ports) {
        this.ports = ports;
    }
}
