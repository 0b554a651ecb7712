package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng shared web link (Umeng share is not served, and no share app exists
 * here): a link with a title, a description and a thumbnail.
 */
public class UMWeb extends BaseMediaObject {

    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
