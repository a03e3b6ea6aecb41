/*
 * Room database over the UserModel and ServerModel tables, reached through UserDao and ServersDao.
 */
package com.misano.obooring.repository

import androidx.room.Database
import androidx.room.RoomDatabase

import com.misano.obooring.database.ServersDao
import com.misano.obooring.database.UserDao
import com.misano.obooring.model.UserModel
import com.misano.obooring.view.server.ServerModel

/**
 * Changing either entity needs a version bump and a migration, or Room fails when opening;
 * exportSchema false keeps no schema file.
 */
@Database(entities = [UserModel::class, ServerModel::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun serversDao(): ServersDao
}
