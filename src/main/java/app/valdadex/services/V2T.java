package app.valdadex.services;

import android.content.Intent;

import app.valdadex.dto.ServersCache;

import java.util.List;

/** The VPN service: "key" 72 runs the tunnel for the first stored server, or stops. */
public final class V2T extends android.net.VpnService {
  public static volatile ServersCache server; // null while no tunnel runs

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent.getIntExtra("key", 0) == 72) {
      List<ServersCache> servers = util.ServerImporter.storedServers("");
      if (!servers.isEmpty() && core.Tunnel.start(servers.get(0).getConfig().link)) {
        server = servers.get(0);
      } else {
        stopSelf();
      }
    }
    return START_NOT_STICKY;
  }

  @Override
  public void onDestroy() {
    server = null;
    h1.b_2.a(this).sendBroadcast(new Intent("BORIA_CONNECTION_ACTION"));
    super.onDestroy();
  }
}
