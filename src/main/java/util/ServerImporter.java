/*
 * Keeps share links as newline-separated text in MMKV under "servers_" plus a subscription id, and
 * turns that text back into ServersCache objects.
 */
package util;

import app.valdadex.dto.ServersCache;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public final class ServerImporter {
  /** useDefault: the links replace the subscription's servers. Returns how many came in. */
  public static int importServers(String text, String subscriptionId, boolean useDefault) {
    if (text == null) {
      return 0;
    }
    MMKV storage = MMKV.defaultMMKV();
    String links = useDefault ? "" : storage.g("servers_" + subscriptionId, "");
    int count = 0;
    // Splits on any line break, \n or \r\n alike. A line counts only if it starts with a scheme
    // and "://", so a line reading "no link" is skipped.
    for (String line : text.split("\\R")) {
      if (line.trim().matches("[a-zA-Z][\\w+.-]*://\\S+.*")) {
        links += line.trim() + "\n";
        count++;
      }
    }
    if (count > 0) {
      storage.encode("servers_" + subscriptionId, links);
    }
    return count;
  }

  public static List<ServersCache> storedServers(String subscriptionId) {
    List<ServersCache> servers = new ArrayList<>();
    // An empty store gives an empty list, since empty lines are skipped.
    for (String link : MMKV.defaultMMKV().g("servers_" + subscriptionId, "").split("\n")) {
      if (!link.isEmpty()) {
        servers.add(new ServersCache(link));
      }
    }
    return servers;
  }
}
