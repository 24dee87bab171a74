package http.cookie;

public class DiscardAttributeHandler implements u4.b_2 {
    @Override
    public void c(u4.n_2 cookie, String value) {
        // Only cookies of type u4.m_2 can record discard; other cookies ignore the attribute.
        if (cookie instanceof u4.m_2) {
            ((u4.m_2) cookie).l(true);
        }
    }

    @Override
    public void b(u4.c_2 cookie, u4.f_2 origin) {
    }

    @Override
    public boolean a(u4.c_2 cookie, u4.f_2 origin) {
        return true;
    }

    @Override
    public String d() {
        // The name under which CookieSpecRegistry stores this handler.
        return "discard";
    }
}
