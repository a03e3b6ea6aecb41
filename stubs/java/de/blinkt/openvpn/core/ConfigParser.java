// Stand-in for the OpenVPN engine's .ovpn reader: reads the remote host of a config for real.
package de.blinkt.openvpn.core;

import de.blinkt.openvpn.VpnProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Locale;

/**
 * Reads an .ovpn text: the host of "remote host [port] [proto]"; inline blocks such as
 * <ca>...</ca> are skipped, and every other option is ignored.
 */
public class ConfigParser {

    private String mHost;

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
            String[] args = line.split("\\s+");
            if (args[0].toLowerCase(Locale.ROOT).equals("remote")) {
                if (args.length < 2)
                    throw new ConfigParseError("remote needs a host");
                // Only the first remote is used.
                if (mHost == null)
                    mHost = args[1];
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
        VpnProfile profile = new VpnProfile(mHost);
        profile.mServerName = mHost;
        return profile;
    }
}
