/*
 * Keeps one share link as given and reads its remarks from the part after the last '#',
 * URL-decoded as UTF-8.
 */
package app.valdadex.dto;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** One imported server, kept as its share link (scheme://…#remarks). */
public final class ServersCache {
  private final Config config;

  public ServersCache(String link) {
    config = new Config(link);
  }

  public Config getConfig() {
    return config;
  }

  public static final class Config {
    public final String link;

    Config(String link) {
      this.link = link;
    }

    public String getRemarks() {
      int start = link.lastIndexOf('#');
      // For "…#United%20States%20VIP" this gives "United States VIP"; a link with no '#' gives an
      // empty string.
      return start < 0 ? "" : URLDecoder.decode(link.substring(start + 1), StandardCharsets.UTF_8);
    }
  }
}
