package com.misano.obooring.repository

import androidx.room.Database
import androidx.room.RoomDatabase

import com.misano.obooring.database.ServersDao
import com.misano.obooring.database.UserDao
import com.misano.obooring.database.UserEntity

/**
 * Schema changes need a version above 1 plus a migration or fallback.
 */
@Database(entities = [(UserEntity::class)], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun serversDao(): ServersDao
}
