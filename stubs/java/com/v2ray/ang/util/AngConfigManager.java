// Stand-in for the V2Ray engine's config importer: reads vmess, vless, trojan and ss share links for real and keeps the server in memory.
package com.v2ray.ang.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The first server of the last batch read is the one V2RayVpnService runs.
 */
public class AngConfigManager {

    /**
     * One server read from a share link.
     */
    public static class ServerConfig {
        public final String protocol;
        public final String address;
        public final int port;
        /** The user id (vmess, vless) or password (trojan, ss). */
        public final String id;
        public final String remarks;

        ServerConfig(String protocol, String address, int port, String id, String remarks) {
            this.protocol = protocol;
            this.address = address;
            this.port = port;
            this.id = id;
            this.remarks = remarks;
        }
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
     * none; name is the remark of a link that has none. Without append an empty batch clears the
     * kept server.
     */
    public static String parseBatchConfig(String servers, String subid, boolean append, String name) {
        if (!append)
            selectedServer = null;
        if (servers == null)
            return "";
        int count = 0;
        for (String line : servers.split("\\s+")) {
            ServerConfig config = parseLink(line.trim(), name);
            if (config == null)
                continue;
            if (count == 0)
                selectedServer = config;
            count++;
        }
        return count > 0 ? String.valueOf(count) : "";
    }

    private static ServerConfig parseLink(String link, String name) {
        try {
            if (link.startsWith("vmess://"))
                return parseVmess(link.substring("vmess://".length()), name);
            if (link.startsWith("vless://"))
                return parseUserAtHost("vless", link.substring("vless://".length()), name);
            if (link.startsWith("trojan://"))
                return parseUserAtHost("trojan", link.substring("trojan://".length()), name);
            if (link.startsWith("ss://"))
                return parseShadowsocks(link.substring("ss://".length()), name);
        } catch (IllegalArgumentException | JSONException | UnsupportedEncodingException e) {
            return null;
        }
        return null;
    }

    /** vmess://BASE64({"add":..,"port":..,"id":..,"ps":..}) */
    private static ServerConfig parseVmess(String body, String name) throws JSONException {
        JSONObject json = new JSONObject(decodeBase64(body));
        String remarks = json.optString("ps");
        return check("vmess", json.optString("add"), json.optString("port"), json.optString("id"),
                remarks.isEmpty() ? name : remarks);
    }

    /** vless:// or trojan://user@host:port[/][?params][#name] */
    private static ServerConfig parseUserAtHost(String protocol, String body, String name)
            throws UnsupportedEncodingException {
        String[] parts = split(body);
        if (parts == null)
            return null;
        return check(protocol, parts[1], parts[2], percentDecode(parts[0]), remarks(parts[3], name));
    }

    /**
     * ss://BASE64(method:password)@host:port#name, or the older ss://BASE64(method:password@host:port)#name.
     * The id kept is method:password.
     */
    private static ServerConfig parseShadowsocks(String body, String name)
            throws UnsupportedEncodingException {
        String[] parts = split(body);
        String user;
        if (parts == null) {
            // The older form: everything before the name is base64.
            int hash = body.indexOf('#');
            String fragment = hash >= 0 ? body.substring(hash) : "";
            parts = split(decodeBase64(hash >= 0 ? body.substring(0, hash) : body) + fragment);
            if (parts == null)
                return null;
            user = parts[0];
        } else {
            user = percentDecode(parts[0]);
            if (user.indexOf(':') < 0)
                user = decodeBase64(user);
        }
        if (user.indexOf(':') <= 0)
            return null;
        return check("ss", parts[1], parts[2], user, remarks(parts[3], name));
    }

    /**
     * user@host:port[/][?params][#name] as {user, host, port, name or null}, still encoded; null
     * when there is no user@host:port.
     */
    private static String[] split(String body) {
        String fragment = null;
        int hash = body.indexOf('#');
        if (hash >= 0) {
            fragment = body.substring(hash + 1);
            body = body.substring(0, hash);
        }
        int query = body.indexOf('?');
        if (query >= 0)
            body = body.substring(0, query);
        if (body.endsWith("/"))
            body = body.substring(0, body.length() - 1);
        int at = body.lastIndexOf('@');
        if (at < 0)
            return null;
        String hostPort = body.substring(at + 1);
        int colon;
        String host;
        if (hostPort.startsWith("[")) {
            colon = hostPort.indexOf("]:") + 1;
            if (colon <= 0)
                return null;
            host = hostPort.substring(1, colon - 1);
        } else {
            colon = hostPort.lastIndexOf(':');
            if (colon < 0)
                return null;
            host = hostPort.substring(0, colon);
        }
        return new String[]{body.substring(0, at), host, hostPort.substring(colon + 1), fragment};
    }

    /** %XX escapes decoded; a '+' stays a '+'. */
    private static String percentDecode(String text) throws UnsupportedEncodingException {
        return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
    }

    private static String remarks(String fragment, String name) throws UnsupportedEncodingException {
        if (fragment == null || fragment.isEmpty())
            return name;
        return URLDecoder.decode(fragment, "UTF-8");
    }

    /**
     * A server only when host, port (1 to 65535) and id are all there.
     */
    private static ServerConfig check(String protocol, String host, String port, String id, String remarks) {
        if (host.isEmpty() || id.isEmpty())
            return null;
        int p = Integer.parseInt(port.trim());
        if (p < 1 || p > 65535)
            return null;
        return new ServerConfig(protocol, host, p, id, remarks);
    }

    /**
     * Standard or URL-safe base64, with or without padding.
     */
    private static String decodeBase64(String text) {
        String s = text.trim().replace('-', '+').replace('_', '/').replaceAll("\\s", "");
        while (s.length() % 4 != 0)
            s += "=";
        return new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
    }
}
