package com.garralix.ptg.app.view;

/**
 * Addresses of the images the server names: it sends either a full URL or a path on the image host, where the app's
 * uploads land (see UpdateOrganizationPresenter).
 */
public class ImageUrls {
    private static final String IMAGE_HOST = "http://image.sample-host.example/";

    /**
     * A full URL is kept; a path is put under the image host, e.g. "a/b.png" gives IMAGE_HOST + "a/b.png".
     */
    public static String getImageUrl(String path) {
        // path must not be null.
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // A leading slash is dropped so it isn't doubled after the host's own: "/a.png" gives
        // IMAGE_HOST + "a.png".
        return IMAGE_HOST + (path.startsWith("/") ? path.substring(1) : path);
    }
}
