/*
 * A Room entity stored in the "servers" table, one row per address, which also presents a server
 * to the app through ServerInterface. The constructor fields are the stored columns. Every other
 * member is worked out again from those fields on each read, so nothing is cached. serverConfig
 * doubles as the protocol type, and the type flags built on it decide how pingAddress is derived.
 * country picks the flag icon and supplies the display name.
 */
package com.misano.obooring.view.server

import android.net.Uri
import android.widget.ImageView
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.misano.obooring.R
import com.misano.obooring.model.interfaces.ServerInterface

/**
 * address is the primary key, so two rows can't share an address. isSelected is persisted under
 * the column name "selected" rather than its property name.
 */
@Entity(tableName = "servers")
class ServerModel(
    @PrimaryKey override var address: String,
    override var serverConfig: String,
    override var country: String,
    override var countryFa: String,
    @ColumnInfo(name = "selected") override var isSelected: Boolean = false,
    override var vpnFilePath: String? = null) : ServerInterface {


    /**
     * serverConfig is returned as the type, so each flag below compares the whole stored string,
     * ignoring case. "openvpn" sets isOpenVpn, while "OpenVpn TCP" sets no flag at all.
     */
    override val serverType: String
        get() = serverConfig

    override val serverAddress: String
        get() = address

    override val isCisco: Boolean
        get() = serverType.equals("Cisco", ignoreCase = true)
    override val isOpenVpn: Boolean
        get() = serverType.equals("OpenVpn", ignoreCase = true)
    override val isIkev2: Boolean
        get() = serverType.equals("IKev2", ignoreCase = true)
    /**
     * This flag isn't part of ServerInterface, so callers can reach it only through a ServerModel
     * reference. It is true when the type equals "OboMax" in any letter case.
     */
    val isV2Ray: Boolean
        get() = serverType.equals("OboMax", ignoreCase = true)

    /**
     * Returns true for every server, whatever its fields hold.
     */
    override fun isAvailable(): Boolean {
        return true
    }

    /**
     * Gives the raw stored address, the same value as serverAddress. pingAddress is the member
     * that reduces it to a host for OpenVPN servers.
     */
    override val openVpnUrl: String
        get() = address

    override val countryIcon: Int
        get() {
            // The country is lowercased and tested by substring, top to bottom, and the first hit
            // wins. For example, "Location : Germany" becomes "location : germany" and matches
            // "germany", while "indonesia" is not caught by the earlier "india" test.
            return if (country.lowercase().contains("usa")) {
                R.drawable.flag_united_states
            } else if (country.lowercase().contains("united kingdom")) {
                R.drawable.flag_united_kingdom
            } else if (country.lowercase().contains("turkey")) {
                R.drawable.flag_turkey
            } else if (country.lowercase().contains("germany")) {
                R.drawable.flag_germany
            } else if (country.lowercase().contains("netherlands")) {
                R.drawable.flag_netherlands
            } else if (country.lowercase().contains("france")) {
                R.drawable.flag_france
            } else if (country.lowercase().contains("canada")) {
                R.drawable.flag_canada
            } else if (country.lowercase().contains("united arab emirates")) {
                R.drawable.flag_emarat
            } else if (country.lowercase().contains("italy")) {
                R.drawable.flag_italy
            } else if (country.lowercase().contains("ireland")) {
                R.drawable.flag_ireland
            } else if (country.lowercase().contains("spain")) {
                R.drawable.spain
            } else if (country.lowercase().contains("brazil")) {
                R.drawable.brazil
            } else if (country.lowercase().contains("sweden")) {
                R.drawable.sweden
            } else if (country.lowercase().contains("japan")) {
                R.drawable.japan
            } else if (country.lowercase().contains("argentina")) {
                R.drawable.argentina
            } else if (country.lowercase().contains("armenia")) {
                R.drawable.armenia
            } else if (country.lowercase().contains("australia")) {
                R.drawable.australia
            } else if (country.lowercase().contains("austria")) {
                R.drawable.austria
            } else if (country.lowercase().contains("azerbaijan")) {
                R.drawable.azerbaijan
            } else if (country.lowercase().contains("belgium")) {
                R.drawable.belgium
            } else if (country.lowercase().contains("bulgaria")) {
                R.drawable.bulgaria
            } else if (country.lowercase().contains("china")) {
                R.drawable.china
            } else if (country.lowercase().contains("colombia")) {
                R.drawable.colombia
            } else if (country.lowercase().contains("croatia")) {
                R.drawable.croatia
            } else if (country.lowercase().contains("czech republic")) {
                R.drawable.czech_republic
            } else if (country.lowercase().contains("denmark")) {
                R.drawable.denmark
            } else if (country.lowercase().contains("finland")) {
                R.drawable.finland
            } else if (country.lowercase().contains("hungary")) {
                R.drawable.hungary
            } else if (country.lowercase().contains("india")) {
                R.drawable.india
            } else if (country.lowercase().contains("indonesia")) {
                R.drawable.indonesia
            } else if (country.lowercase().contains("israel")) {
                R.drawable.israel
            } else if (country.lowercase().contains("luxembourg")) {
                R.drawable.luxembourg
            } else if (country.lowercase().contains("norway")) {
                R.drawable.norway
            } else if (country.lowercase().contains("poland")) {
                R.drawable.poland
            } else if (country.lowercase().contains("portugal")) {
                R.drawable.portugal
            } else if (country.lowercase().contains("romania")) {
                R.drawable.romania
            } else if (country.lowercase().contains("russian federation")) {
                R.drawable.russian_federation
            } else if (country.lowercase().contains("slovakia")) {
                R.drawable.slovakia
            } else if (country.lowercase().contains("slovenia")) {
                R.drawable.slovenia
            } else if (country.lowercase().contains("south korea")) {
                R.drawable.south_korea
            } else if (country.lowercase().contains("switzerland")) {
                R.drawable.switzerland
            } else {
                // Used for an empty country or any name that none of the tests above matches.
                R.drawable.ic_virtual_private_network
            }
        }

    /**
     * Removes the exact, case-sensitive text "Location : " wherever it occurs. "Location : France"
     * becomes "France", but "location : France" is left unchanged.
     */
    override val name: String
        get() = country.replace("Location : ", "")

    override val persianName: String
        get() = countryFa

    /**
     * Resolves the icon through countryIcon at call time, so a later change to country shows up on
     * the next call. Like any View call, it belongs on the UI thread.
     */
    fun loadCountryIconInImageView(iv: ImageView) {
        iv.setImageResource(countryIcon)
    }

    override val pingAddress: String
        get() : String {
        // Every branch except OpenVPN returns the address unchanged, and so does the fallback for
        // an unrecognised type.
        if (isCisco) {
            return address
        } else if (isOpenVpn) {
            // An OpenVPN address is parsed as a URI and only its host is kept, so the scheme, port
            // and path are dropped before pinging. An address with no scheme yields a null host,
            // which toString turns into the text "null".
            val url = Uri.parse(address)
            return url.host.toString()
        } else if (isIkev2) {
            return address
        } else if (isV2Ray) {
            return address
        }
        return address
    }

    /**
     * Uses name, so the "Location : " prefix is already stripped. For example, a French server
     * prints as "France , " followed by its address.
     */
    override fun toString(): String {
        return "$name , $address"
    }
}
