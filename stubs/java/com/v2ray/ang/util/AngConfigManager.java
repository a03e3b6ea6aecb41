// Stand-in for the V2Ray engine's config importer: reads vless share links for real and keeps the server in memory.
package com.v2ray.ang.util;

/**
 * The first server of the last batch read is the one V2RayVpnService runs.
 */
public class AngConfigManager {

    /**
     * One server read from a share link; the service only asks whether there is one.
     */
    public static class ServerConfig {
    }

    private static volatile ServerConfig selectedServer;

    /**
     * The server the service runs, or null when none was read.
     */
    public static ServerConfig getSelectedServer() {
        return selectedServer;
    }

    /**
     * Reads one share link per line. Returns how many servers were read, as text, or "" when
     * none. Without append an empty batch clears the kept server.
     */
    public static String parseBatchConfig(String servers, String subid, boolean append, String name) {
        if (!append)
            selectedServer = null;
        if (servers == null)
            return "";
        int count = 0;
        for (String line : servers.split("\\s+")) {
            if (!isVless(line.trim()))
                continue;
            if (count == 0)
                selectedServer = new ServerConfig();
            count++;
        }
        return count > 0 ? String.valueOf(count) : "";
    }

    /**
     * vless://user@host:port[/][?params][#name], a server only when user, host and port (1 to
     * 65535) are all there.
     */
    private static boolean isVless(String link) {
        if (!link.startsWith("vless://"))
            return false;
        String body = link.substring("vless://".length());
        int hash = body.indexOf('#');
        if (hash >= 0)
            body = body.substring(0, hash);
        int query = body.indexOf('?');
        if (query >= 0)
            body = body.substring(0, query);
        if (body.endsWith("/"))
            body = body.substring(0, body.length() - 1);
        int at = body.lastIndexOf('@');
        if (at <= 0)
            return false;
        String hostPort = body.substring(at + 1);
        int colon;
        String host;
        if (hostPort.startsWith("[")) {
            colon = hostPort.indexOf("]:") + 1;
            if (colon <= 0)
                return false;
            host = hostPort.substring(1, colon - 1);
        } else {
            colon = hostPort.lastIndexOf(':');
            if (colon < 0)
                return false;
            host = hostPort.substring(0, colon);
        }
        if (host.isEmpty())
            return false;
        try {
            int port = Integer.parseInt(hostPort.substring(colon + 1).trim());
            return port >= 1 && port <= 65535;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
