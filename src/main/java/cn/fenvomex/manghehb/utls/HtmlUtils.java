package cn.fenvomex.manghehb.utls;

/**
 * Wraps rich-text fragments from the server so a WebView shows them at phone width.
 */
public final class HtmlUtils {

    private HtmlUtils() {
    }

    /**
     * Puts the fragment into a page with a device-width viewport, and keeps images and tables from
     * running past the screen edge. Null gives an empty page.
     */
    public static String addAdaptMobileHtml(String content) {
        return "<!DOCTYPE html><html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\">"
                + "<style>"
                + "html,body{margin:0;padding:0;word-wrap:break-word;}"
                + "img,video{max-width:100%!important;height:auto!important;display:block;}"
                + "table{max-width:100%!important;}"
                + "</style>"
                + "</head><body>"
                + (content == null ? "" : content)
                + "</body></html>";
    }
}
