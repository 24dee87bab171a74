/*
 * Handles the cookie "discard" attribute. Parsing sets the discard flag from the attribute's
 * presence alone and ignores its value. Validation and matching accept every cookie.
 */
package http.cookie;

import cz.msebera.android.httpclient.cookie.CommonCookieAttributeHandler;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.cookie.CookieOrigin;
import cz.msebera.android.httpclient.cookie.SetCookie;
import cz.msebera.android.httpclient.cookie.SetCookie2;

public class DiscardAttributeHandler implements CommonCookieAttributeHandler {
    @Override
    public void parse(SetCookie cookie, String value) {
        // Only cookies of type SetCookie2 can record discard; other cookies ignore the attribute.
        if (cookie instanceof SetCookie2) {
            ((SetCookie2) cookie).setDiscard(true);
        }
    }

    @Override
    public void validate(Cookie cookie, CookieOrigin origin) {
    }

    @Override
    public boolean match(Cookie cookie, CookieOrigin origin) {
        return true;
    }

    @Override
    public String getAttributeName() {
        // Key under which CookieSpecRegistry stores this handler.
        return "discard";
    }
}
