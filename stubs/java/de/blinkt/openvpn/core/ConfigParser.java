// Stand-in for the OpenVPN engine's .ovpn reader: reads the remote, port and protocol of a config for real.
package de.blinkt.openvpn.core;

import de.blinkt.openvpn.VpnProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Reads an .ovpn text: "remote host [port] [proto]", "proto", "port"; inline blocks such as
 * <ca>...</ca> are skipped, and every other option is ignored.
 */
public class ConfigParser {

    private String mHost;
    private String mPort;
    private String mProto;
    private String mDefaultPort = "1194";
    private String mDefaultProto = "udp";

    /**
     * Thrown for a config that can't become a profile.
     */
    public static class ConfigParseError extends Exception {
        public ConfigParseError(String msg) {
            super(msg);
        }
    }

    public void parseConfig(Reader reader) throws IOException, ConfigParseError {
        BufferedReader br = new BufferedReader(reader);
        String inlineTag = null;
        String line;
        while ((line = br.readLine()) != null) {
            line = line.trim();
            if (inlineTag != null) {
                // Inside <tag>...</tag>: the block ends at its closing tag, its content is skipped.
                if (line.equals("</" + inlineTag + ">"))
                    inlineTag = null;
                continue;
            }
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";"))
                continue;
            if (line.startsWith("<") && line.endsWith(">") && !line.startsWith("</")) {
                inlineTag = line.substring(1, line.length() - 1);
                continue;
            }
            List<String> args = new ArrayList<>(Arrays.asList(line.split("\\s+")));
            String option = args.remove(0).toLowerCase(Locale.ROOT);
            switch (option) {
                case "remote":
                    if (args.isEmpty())
                        throw new ConfigParseError("remote needs a host");
                    // Only the first remote is used.
                    if (mHost == null) {
                        mHost = args.get(0);
                        if (args.size() > 1)
                            mPort = args.get(1);
                        if (args.size() > 2)
                            mProto = args.get(2);
                    }
                    break;
                case "port":
                    if (!args.isEmpty())
                        mDefaultPort = args.get(0);
                    break;
                case "proto":
                    if (!args.isEmpty())
                        mDefaultProto = args.get(0);
                    break;
                default:
                    break;
            }
        }
        if (inlineTag != null)
            throw new ConfigParseError("Unclosed inline block <" + inlineTag + ">");
    }

    /**
     * The parsed config as a profile named after its server.
     */
    public VpnProfile convertProfile() throws ConfigParseError {
        if (mHost == null)
            throw new ConfigParseError("No remote defined in the config");
        String port = mPort != null ? mPort : mDefaultPort;
        String proto = (mProto != null ? mProto : mDefaultProto).toLowerCase(Locale.ROOT);
        try {
            int p = Integer.parseInt(port);
            if (p < 1 || p > 65535)
                throw new ConfigParseError("Invalid port " + port);
        } catch (NumberFormatException e) {
            throw new ConfigParseError("Invalid port " + port);
        }
        VpnProfile profile = new VpnProfile(mHost);
        profile.mServerName = mHost;
        profile.mServerPort = port;
        if (proto.startsWith("udp"))
            profile.mUseUdp = true;
        else if (proto.startsWith("tcp"))
            profile.mUseUdp = false;
        else
            throw new ConfigParseError("Unknown protocol " + proto);
        return profile;
    }
}
