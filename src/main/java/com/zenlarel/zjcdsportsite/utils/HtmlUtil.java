/* Plain text from HTML. */
package com.zenlarel.zjcdsportsite.utils;

public class HtmlUtil {
    public static String delHTMLTag(String html) {
        // Null gives "", and "<p>a&nbsp;b</p>" gives "a b"; other entities are left.
        return html == null ? "" : html.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
    }
}
