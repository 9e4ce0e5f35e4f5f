// Stand-in for the VPN device and proxy core: takes a link with a host and port; no traffic.
package core;

import java.net.URI;

public final class Tunnel {
  public static boolean start(String link) {
    try {
      URI uri = new URI(link.split("#")[0]);
      return uri.getHost() != null && uri.getPort() > 0;
    } catch (Exception e) {
      return false;
    }
  }
}
