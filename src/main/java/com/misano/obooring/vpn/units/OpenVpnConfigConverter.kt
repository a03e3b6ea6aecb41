package com.misano.obooring.vpn.units

import android.content.Context
import de.blinkt.openvpn.VpnProfile
import de.blinkt.openvpn.core.ConfigParser
import java.io.File
import java.io.IOException
import timber.log.Timber

/**
 * Turns an .ovpn file into a VpnProfile.
 */
class OpenVpnConfigConverter(val context: Context) {

    /**
     * Parses file and hands the profile to onImported. The profile is named name when given, else
     * the file's name without extension when useFileName is true, else it keeps the parser's name.
     * A file that can't be read or parsed is logged and onImported is not called.
     */
    fun radImport(file: File, name: String?, useFileName: Boolean, onImported: (VpnProfile) -> Unit) {
        val profile = try {
            val parser = ConfigParser()
            file.reader().use { parser.parseConfig(it) }
            parser.convertProfile()
        } catch (e: IOException) {
            Timber.e(e)
            return
        } catch (e: ConfigParser.ConfigParseError) {
            Timber.e(e)
            return
        }
        if (name != null)
            profile.mName = name
        else if (useFileName)
            profile.mName = file.nameWithoutExtension
        onImported(profile)
    }
}
