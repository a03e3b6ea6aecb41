/*
 * Room queries over the servers table, matched by address, that record which servers are selected
 * and where each server's VPN file was downloaded.
 */
package com.misano.obooring.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.misano.obooring.view.server.ServerModel

@Dao
interface ServersDao {
    @Query("select * from servers")
    fun getServers(): List<ServerModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ServerModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: List<ServerModel>)


    /**
     * This only marks the matching row, so call removeSelectedServers first or several servers
     * stay selected.
     */
    @Query("update servers set selected=:selected where address=:address")
    fun selectServer(address: String, selected: Boolean = true)

    @Query("update servers set selected=:selected")
    fun removeSelectedServers(selected: Boolean = false)

    @Query("update servers set vpnFilePath=:vpnFilePath where address=:address")
    fun setDownloadPath(address: String, vpnFilePath: String)

    /**
     * If several rows are marked selected, only one of them is returned.
     */
    @Query("select * from servers where selected=:selected")
    fun getSelectedServer(selected: Boolean = true): ServerModel

    /**
     * Looks up a server by address, whatever its selected flag is.
     */
    @Query("select * from servers where address=:address")
    fun getSelectedTileServer(address: String): ServerModel

}
